/*
 * After membership authorization, converts the stored load manifest request to its API form. It
 * passes the request and the token to the service's loadManifests call, and
 * LoadManifestWaybillsCallback receives the outcome.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPILoadManifestRequest
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestRequestEntity

class LoadManifestWaybillsAuthorizeCallback(private val repository: TransportationRepository,
                                            private val loadManifestRequest: LoadManifestRequestEntity,
                                            private val callback: LoadManifestWaybillsCallback):
    ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // This needs a token on the authorized profile. The request is only converted once
        // authorization has finished.
        repository.transportationService.loadManifests(
            authorizedProfileEntity?.authorizationToken!!,
            loadManifestRequest.toAPILoadManifestRequest(),
            callback)
    }
}
