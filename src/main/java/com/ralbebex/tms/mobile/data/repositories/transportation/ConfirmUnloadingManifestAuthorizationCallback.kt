/*
 * When profile authorization completes, asks the transportation service to confirm an unloading
 * manifest. It passes the authorization token, the held manifest data converted to its API form,
 * and ConfirmUnloadingManifestCallback for the reply.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIConfirmManifestData
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity

class ConfirmUnloadingManifestAuthorizationCallback(
        private val repository: TransportationRepository,
        private val data: ConfirmManifestDataEntity,
        private val callback: ConfirmUnloadingManifestCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
            authorizedProfile: MembershipAuthorizedProfileEntity?,
            membershipError: MembershipError?
    ) {
        val token = authorizedProfile?.authorizationToken

        // A null profile or token makes token!! throw NullPointerException, so the manifest data
        // is neither converted nor sent.
        repository.transportationService.confirmUnloadingManifest(
                token!!,
                data.toAPIConfirmManifestData(),
                callback
        )
    }
}
