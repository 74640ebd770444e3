/*
 * Holds the shipment id and coordinates until profile authorization completes. It then sends a
 * location update with the profile's token through the repository's transportation service and
 * routes the answer to the given SendLocationUpdateResultCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class SendLocationUpdateAuthorizationCallback internal constructor(
        private val repository: TransportationRepository,
        private val shipmentId: String,
        private val latitude: Double,
        private val longitude: Double,
        private val callback: SendLocationUpdateResultCallback) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
        // A null profile or token makes !! throw NullPointerException before any update is sent.
        val auth = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.sendLocationUpdate(auth, shipmentId, latitude, longitude, callback)
    }

}
