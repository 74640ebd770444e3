/*
 * Confirms loading of one master waybill once profile authorization returns. It takes the token
 * from the authorized profile and asks the repository's transportation service to confirm that
 * waybill. The manifest callback it hands over later completes the caller's Single.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class ConfirmLoadingMasterWaybillAuthorizationCallback(
        private val repository: TransportationRepository,
        private val masterWaybill: String,
        private val callback: ConfirmLoadingMasterWaybillManifestCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
            authorizedProfile: MembershipAuthorizedProfileEntity?,
            membershipError: MembershipError?
    ) {
        // The force-unwrap means a null profile or a null token throws NullPointerException here,
        // so the service call is never made.
        repository.transportationService.confirmLoadingMasterWaybill(
                authorizedProfile?.authorizationToken!!,
                masterWaybill,
                callback
        )
    }
}
