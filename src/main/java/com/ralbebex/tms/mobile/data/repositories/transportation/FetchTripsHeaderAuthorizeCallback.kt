/*
 * Waits for profile authorization, then requests trip headers from the transportation service for
 * the stored profile id and status, with the results going to the wrapped
 * FetchTripsHeaderCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class FetchTripsHeaderAuthorizeCallback internal constructor(
    private val repository: TransportationRepository,
    private val profileId: String,
    private val status: String,
    private val callback: FetchTripsHeaderCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The token is read with !!, so a null profile or token throws here. The fourth argument
        // is always the literal false in this class.
        repository.transportationService.fetchTrips(
            authorizedProfileEntity?.authorizationToken!!,
            profileId,
            status,
            false,
            callback
        )
    }
}
