/*
 * Once profile authorization returns, it asks for the manifest summary of the given manifestCode
 * with the profile's token. GetManifestSummaryCallback receives the reply.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class GetManifestSummaryAuthorizationCallback(
    private val repository: TransportationRepository,
    private val manifestCode: String,
    private val callback: GetManifestSummaryCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The manifest code passed here should match the one given to GetManifestSummaryCallback,
        // which uses it only for the logged path.
        repository.transportationService.getManifestSummaryByMasterWaybill(
            authorizedProfileEntity?.authorizationToken!!,
            manifestCode,
            callback
        )
    }
}
