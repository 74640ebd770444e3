/*
 * Once profile authorization reports back, sends a confirm-loading request for a master waybill to
 * the transportation service. It converts the held domain request entity to its API form and
 * passes ConfirmLoadingMwResultCallback to receive the reply.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIConfirmLoadingMWRequest
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWRequestEntity

class ConfirmLoadingMwAuthorizationCallback(
        private val repository: TransportationRepository,
        private val masterWaybill: String,
        private val confirmLoadingMWRequestEntity: ConfirmLoadingMWRequestEntity,
        private val callback: ConfirmLoadingMwResultCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
            authorizedProfile: MembershipAuthorizedProfileEntity?,
            membershipError: MembershipError?
    ) {
        val token = authorizedProfile?.authorizationToken

        // token!! throws NullPointerException when the profile or its token is null, so no request
        // is sent then. The request entity is converted only at this point, when authorization
        // completes, not when the callback is built.
        repository.transportationService.confirmLoadingMw(
                token!!,
                masterWaybill,
                confirmLoadingMWRequestEntity.toAPIConfirmLoadingMWRequest(),
                callback)
    }
}
