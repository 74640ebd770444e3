/*
 * Submits a photo proof once profile authorization has produced a token. The authorization use
 * case calls onAuthorizeProfileResult, which reads the token from the authorized profile. It
 * converts the stored confirmation body to its API form and passes both to the repository's
 * transportation service with the response callback. The outcome goes to that callback, not back
 * to this class.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIConfirmationBody
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity

class AddPhotoProofAuthorizeCallback(
    private val repository: TransportationRepository,
    private val confirmationBody: ConfirmationRequestEntity,
    private val callback: APITransportationService.ConfirmationResponseCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // A null profile or a null token makes !! throw NullPointerException before any request is
        // built, so the response callback is not reached; the error argument is never read.
        val authorizationToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.addPhotoProof(
            authorizationToken,
            confirmationBody.toAPIConfirmationBody(),
            callback
        )
    }
}
