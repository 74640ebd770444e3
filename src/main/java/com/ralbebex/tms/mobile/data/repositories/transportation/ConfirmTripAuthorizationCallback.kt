/*
 * After profile authorization returns, calls the transportation service to confirm a trip. It
 * passes the authorization token, the held trip request converted to its API form, and
 * ConfirmTripUpdateCallback for the reply.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIConfirmTripRequest
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTripRequestEntity

class ConfirmTripAuthorizationCallback(
        private val repository: TransportationRepository,
        private val request: ConfirmTripRequestEntity,
        private val callback: ConfirmTripUpdateCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
            authorizedProfile: MembershipAuthorizedProfileEntity?,
            membershipError: MembershipError?
    ) {
        val token = authorizedProfile?.authorizationToken

        // token!! throws NullPointerException if the profile or its token is null, so confirmTrip
        // is never reached in that case.
        repository.transportationService.confirmTrip(
                token!!,
                request.toAPIConfirmTripRequest(),
                callback
        )
    }
}
