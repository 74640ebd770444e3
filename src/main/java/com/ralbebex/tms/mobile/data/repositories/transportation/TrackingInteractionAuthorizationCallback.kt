/*
 * Forwards an already built APICustomerInteraction request to the transportation service once
 * profile authorization reports back. It passes the profile's token and the given tracking
 * interaction callback, and does no conversion of the request.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICustomerInteraction
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class TrackingInteractionAuthorizationCallback internal constructor(
        private val repository: TransportationRepository,
        private val request: APICustomerInteraction,
        private val callback: APITransportationService.TrackingInteractionCallback) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
        // Requires a non-null profile and token; otherwise !! throws NullPointerException and the
        // request is never sent.
        val auth = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.trackingInteraction(auth, request, callback)
    }
}
