/*
 * Runs a forgotten-password flow through the user repository: username verification (also used to
 * resend a code) and the password reset itself. Each method adapts the repository's callback into
 * this use case's own callback interface and passes results through unchanged. The class keeps no
 * state of its own between calls.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipResetPasswordRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameResponseEntity
import com.quataro.mobile.membership.domain.repositories.IUserRepository

class ForgetPasswordUseCase(private val userRepository: IUserRepository) {

    fun verifyUserName(
        data: MembershipVerifyUserNameRequestEntity,
        callBack: VerifyUserNameCallBack
    ) {
        // The adapter forwards the nullable response and error exactly as received, without
        // checking them, so callers must handle every combination of the two.
        userRepository.verifyUserName(
            data,
            object : IUserRepository.VerifyUserNameCallback {
                override fun onVerifyUserNameResult(
                    data: MembershipVerifyUserNameResponseEntity?,
                    error: MembershipError?
                ) {
                    callBack.onVerifyUserNameResult(data, error)
                }
            }
        )
    }

    fun requestResendCode(
        data: MembershipVerifyUserNameRequestEntity,
        callBack: VerifyUserNameCallBack
    ) {
        // Resending a code is just another verification request with the same data, reported
        // through the same callback type.
        verifyUserName(
            data,
            callBack
        )
    }

    fun requestResetPassword(
        data: MembershipResetPasswordRequestEntity,
        callBack: ResetPasswordCallBack
    ) {
        userRepository.resetPassword(
            data,
            object : IUserRepository.ResetPasswordCallback {
                // Only an error is relayed, so a null error is the caller's only sign that the
                // reset went through.
                override fun onResetPasswordResult(error: MembershipError?) {
                    callBack.onResetPasswordResult(error)
                }
            }
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface VerifyUserNameCallBack {
        fun onVerifyUserNameResult(
            data: MembershipVerifyUserNameResponseEntity?,
            error: MembershipError?
        )
    }

    interface ResetPasswordCallBack {
        fun onResetPasswordResult(error: MembershipError?)
    }
}
