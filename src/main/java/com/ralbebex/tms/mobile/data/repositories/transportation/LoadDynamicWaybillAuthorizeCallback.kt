/*
 * Waits for membership authorization, then converts the stored manifest data entity to its API
 * form. It asks the transportation service to load the manifest shipment with the token, and the
 * reply goes to LoadDynamicWaybillManifestCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIManifestData
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity

/**
 * The manifest data is only converted when authorization completes, so its state at that moment is
 * what gets sent.
 */
class LoadDynamicWaybillAuthorizeCallback(private val repository: TransportationRepository,
                                          private val data: ManifestDataEntity,
                                          private val callback: LoadDynamicWaybillManifestCallback):
    ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        membershipError: MembershipError?
    ) {
        // The authorized profile is expected to carry a token.
        repository.transportationService.loadManifestShipment(
            authorizedProfileEntity?.authorizationToken!!,
            data.toAPIManifestData(), callback)
    }
}
