/*
 * Waits for profile authorization, then requests trip information for one stored id from the
 * transportation service, with the results going to the wrapped FetchTripsInfoCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class FetchTripsInfoAuthorizeCallback internal constructor(
    private val repository: TransportationRepository,
    private val id: String,
    private val callback: FetchTripsInfoCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The token is asserted with !!, so a null profile or token throws here and the callback
        // receives nothing.
        repository.transportationService.fetchTripsInfo(
            authorizedProfileEntity?.authorizationToken!!,
            id,
            callback
        )
    }
}
