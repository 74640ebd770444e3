/*
 * Bridges profile authorization to the waybill load call. Once the authorization use case reports
 * a profile, the held waybill and child waybill are sent with that profile's token through the
 * repository's transportation service, and the service's answer goes to the held load callback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class LoadWaybillAuthorizationCallback internal constructor(
        private val repository: TransportationRepository,
        private val waybill: String,
        private val childWaybill: String,
        private val callback: APITransportationService.LoadWaybillCallback) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
        // Requires a profile that carries a token. If either is null, !! throws
        // NullPointerException, and the error argument is never read.
        val authorizationToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.loadWaybill(authorizationToken, waybill, childWaybill, callback)
    }
}
