/*
 * Holds a batch of shipment updates until profile authorization returns, then posts them to the
 * batch shipment update service with the returned token and hands the reply to
 * UpdateBatchShipmentCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIShipmentUpdate
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class UpdateBatchShipmentAuthorizeCallback(
    private val repository: TransportationRepository,
    private val shipmentsUpdate: ArrayList<APIShipmentUpdate>,
    private val callback: UpdateBatchShipmentCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The APIShipmentUpdate list is passed straight through with no entity conversion; a null
        // profile or token throws a NullPointerException at the !!.
        repository.transportationService.updateBatchShipmentV2(
            authorizationHeader = authorizedProfileEntity?.authorizationToken!!,
            shipments = shipmentsUpdate,
            callback = callback
        )
    }
}
