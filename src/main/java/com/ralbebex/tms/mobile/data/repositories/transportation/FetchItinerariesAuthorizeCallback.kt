/*
 * Waits for profile authorization, then asks the transportation service for multi-stop
 * itineraries. It passes along the profile id and day count it was built with and sends the
 * results to the wrapped FetchItinerariesCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class FetchItinerariesAuthorizeCallback internal constructor(
    private val repository: TransportationRepository,
    private val profileId: String,
    private val days: Int,
    private val callback: FetchItinerariesCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The token is asserted with !!, so a null profile or token throws. The profileId and days
        // are forwarded unchanged.
        repository.transportationService.fetchItineraries(
            authorizedProfileEntity?.authorizationToken!!,
            profileId,
            days,
            callback
        )
    }
}
