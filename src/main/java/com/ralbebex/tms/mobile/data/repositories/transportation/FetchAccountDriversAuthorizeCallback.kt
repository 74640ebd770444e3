/*
 * Waits for profile authorization, then uses the authorized token to request the account's drivers
 * from the transportation service, with the results going to the wrapped
 * FetchAccountDriversCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class FetchAccountDriversAuthorizeCallback internal constructor(
    private val repository: TransportationRepository,
    private val callback: FetchAccountDriversCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The token is read with !!, so a null profile or token throws here and the wrapped
        // callback is never invoked.
        repository.transportationService.fetchDrivers(
            authorizedProfileEntity?.authorizationToken!!,
            callback
        )
    }
}
