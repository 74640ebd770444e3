/*
 * After profile authorization, sends an unload request for one waybill and its child waybill
 * numbers using the returned token, and hands the service's reply to the held
 * UnLoadWaybillsResultCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class UnLoadWaybillsAuthorizeCallback(
    private val repository: TransportationRepository,
    private val waybill: String,
    private val childWaybills: ArrayList<String>,
    private val callback: UnLoadWaybillsResultCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The childWaybills list is passed as given; a null profile or token makes the !! throw a
        // NullPointerException before the call.
        repository.transportationService.unLoadWaybill(
            authorizationHeader = authorizedProfileEntity?.authorizationToken!!,
            waybill = waybill,
            childrenWaybill = childWaybills,
            callback = callback
        )
    }
}
