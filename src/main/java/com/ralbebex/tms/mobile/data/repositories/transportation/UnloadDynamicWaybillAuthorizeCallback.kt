/*
 * Waits for profile authorization, then converts the held manifest data to its API form and calls
 * the manifest-shipment unload service with the returned token, routing the reply to
 * UnloadDynamicWaybillResultCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIManifestData
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity

class UnloadDynamicWaybillAuthorizeCallback(
    private val repository: TransportationRepository,
    private val data: ManifestDataEntity,
    private val callback: UnloadDynamicWaybillResultCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The token comes from the authorized profile; if the profile or its token is null, !!
        // throws a NullPointerException and no request is sent.
        repository.transportationService.unloadManifestShipment(
            authorizationHeader = authorizedProfileEntity?.authorizationToken!!,
            data = data.toAPIManifestData(),
            callback = callback
        )
    }
}
