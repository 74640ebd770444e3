/*
 * Starts a trip for the held itinerary id once profile authorization finishes. It uses the
 * profile's token with the repository's transportation service and hands the result to the given
 * trip update callback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class StartTripAuthorizationCallback internal constructor(
        private val repository: TransportationRepository,
        private val itineraryId: String,
        private val callback: APITransportationService.TripUpdateCallback) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
        // !! throws NullPointerException if the profile or its token is null, so startTrip is not
        // reached.
        val auth = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.startTrip(auth, itineraryId, callback)
    }

}
