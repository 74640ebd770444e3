/*
 * Defers the master waybill unload until profile authorization completes, then sends the master
 * waybill number and the request converted by toAPIUnloadMWRequest with the returned token.
 * UnloadMasterWaybillResultCallback receives the outcome.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIUnloadMWRequest
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWRequestEntity

class UnloadMasterWaybillAuthorizeCallback(
    private val repository: TransportationRepository,
    private val masterWaybill: String,
    private val unloadMWRequestEntity: UnloadMWRequestEntity,
    private val callback: UnloadMasterWaybillResultCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The conversion runs at call time, not at construction; a null profile or token triggers
        // a NullPointerException via !! before the service is reached.
        repository.transportationService.unloadMasterWaybill(
            authorizationHeader = authorizedProfileEntity?.authorizationToken!!,
            masterWaybill = masterWaybill,
            unloadMWRequest = unloadMWRequestEntity.toAPIUnloadMWRequest(),
            callback = callback
        )
    }
}
