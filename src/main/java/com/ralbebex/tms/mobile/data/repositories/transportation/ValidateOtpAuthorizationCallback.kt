/*
 * Sends an OTP validation request once profile authorization has produced a token. The stored
 * ValidateOtpCallback handles the response and completes the Single.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.domain.entities.transportation.ValidateOtpEntity

class ValidateOtpAuthorizationCallback (private val repository: TransportationRepository,
                                        private val entity: ValidateOtpEntity,
                                        private val callback: ValidateOtpCallback) :
    ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
                                          error: MembershipError?) {
      // Each field of ValidateOtpEntity is passed on as it is. The error argument is not read, and
      // if the profile or its token is null, !! throws before validateOtp is called.
      repository.transportationService.validateOtp(
          authorizationHeader = authorizedProfileEntity?.authorizationToken!!,
          closeConfirmTransaction = entity.closeConfirmTransaction,
          code = entity.code,
          objectId = entity.objectId,
          requestId = entity.requestId,
          callback = callback
      )
    }
}
