/*
 * Second step of OTP generation. Once profile authorization returns, it converts the stored
 * confirmation body to its API form. It then sends that body to generateOtp with the new token,
 * and GenerateOtpCallback receives the reply.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIConfirmationBody
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity

class GenerateOtpAuthorizationCallback(
    private val repository: TransportationRepository,
    private val confirmationBody: ConfirmationRequestEntity,
    private val callback: GenerateOtpCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // Only the profile's token is used; the !! makes a null profile or token throw before any
        // request goes out.
        repository.transportationService.generateOtp(
            authorizedProfileEntity?.authorizationToken!!,
            confirmationBody.toAPIConfirmationBody(),
            callback
        )
    }
}
