/*
 * Sends one shipment update once profile authorization has returned a token. It goes through the
 * batch V2 endpoint, and UpdateItineraryCallback turns the returned itinerary into the Single's
 * result.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIShipmentUpdate
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class UpdateItineraryAuthorizationCallback(private val repository: TransportationRepository,
                                           private val shipmentUpdate: APIShipmentUpdate,
                                           private val callback: UpdateItineraryCallback)
    : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
        // The error argument is ignored. A null profile or token makes !! throw before any request
        // is made.
        val authToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.updateBatchShipmentV2(authorizationHeader = authToken,
                shipments = arrayListOf(shipmentUpdate),
                callback = callback)

    }

}
