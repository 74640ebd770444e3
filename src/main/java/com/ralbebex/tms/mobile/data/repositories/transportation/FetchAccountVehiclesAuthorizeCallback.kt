/*
 * Waits for profile authorization, then requests the account's vehicles from the transportation
 * service, with the results going to the wrapped FetchAccountVehiclesCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class FetchAccountVehiclesAuthorizeCallback internal constructor(
    private val repository: TransportationRepository,
    private val callback: FetchAccountVehiclesCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The token is asserted with !!, so a null profile or token throws here instead of
        // reaching the callback.
        repository.transportationService.listAccountVehicles(
            authorizedProfileEntity?.authorizationToken!!,
            callback
        )
    }
}
