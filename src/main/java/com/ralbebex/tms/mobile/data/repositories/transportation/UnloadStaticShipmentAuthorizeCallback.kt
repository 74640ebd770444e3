/*
 * After profile authorization, sends the manifest data, converted to its API form, to the
 * unload-without-waybill-scan service using the returned token. UnloadStaticShipmentResultCallback
 * handles the reply and may continue with a confirmation step.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIManifestData
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity

class UnloadStaticShipmentAuthorizeCallback(
    private val repository: TransportationRepository,
    private val data: ManifestDataEntity,
    private val callback: UnloadStaticShipmentResultCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // A null profile or token makes the !! throw a NullPointerException, so the request is
        // only sent when a token is present.
        repository.transportationService.unloadManifestWithoutWaybillsScan(
            authorizationHeader = authorizedProfileEntity?.authorizationToken!!,
            data = data.toAPIManifestData(),
            callback = callback
        )
    }
}
