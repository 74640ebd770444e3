/*
 * Declares the authentication contract: sign-up and its confirmation, sign-in, password recovery,
 * session lookup, user details, logout and the current user. Each operation except logout and
 * getCurrentUser answers through its own single-method callback, which receives a nullable result,
 * a nullable error, or both. The use cases here read the session's idToken from
 * getCurrentUserSession and pass it on as the token for other repositories, so that lookup comes
 * before any token-based call.
 */
package com.quataro.mobile.membership.domain.repositories

import com.quataro.mobile.membership.domain.entities.MembershipConfirmForgetPasswordEntity
import com.quataro.mobile.membership.domain.entities.MembershipConfirmSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity

interface IAuthenticationRepository {
    interface SignUpCallback {
        /**
         * Besides the nullable user and error, it reports whether the signed-up user is already
         * confirmed.
         */
        fun onSignUpResult(membershipUserEntity: MembershipUserEntity?, isConfirmed: Boolean, error: MembershipError?)
    }

    interface ConfirmSignUpCallback {
        fun onConfirmSignUpResult(error: MembershipError?)
    }

    interface ForgetPasswordCallback {
        fun onForgetPasswordResult( error: MembershipError?)
    }

    interface ConfirmForgetPasswordCallback {
        fun onConfirmForgetPasswordResult( error: MembershipError?)
    }

    interface GetCurrentUserSessionCallback {
        /**
         * AccountInfoUseCase treats a null session as failure and forwards this error unchanged,
         * even when that error is itself null.
         */
        fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?)
    }

    interface FetchUserDetailsCallback {
        fun onFetchUserDetailsResult(membershipUserDetailsEntity: MembershipUserDetailsEntity?, error: MembershipError?)
    }

    interface SignInCallback {
        fun onSignInResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?)
    }
    fun signUp(data: MembershipSignUpEntity, callback: SignUpCallback)
    fun confirmSignUp(data: MembershipConfirmSignUpEntity, callback: ConfirmSignUpCallback)
    fun getCurrentUserSession(callback: GetCurrentUserSessionCallback)

    fun forgetPassword( userName: String, callback: ForgetPasswordCallback)
    fun confirmForgetPassword( data: MembershipConfirmForgetPasswordEntity, callback: ConfirmForgetPasswordCallback)
    /**
     * FetchUserDetailsUseCase always passes true for useCachedData.
     */
    fun fetchUserDetails(useCachedData: Boolean, callback: FetchUserDetailsCallback)
    fun signIn(data: MembershipSignInEntity, callback: SignInCallback)
    /**
     * Returns nothing, so callers get no signal of completion or failure.
     */
    fun logout()
    fun getCurrentUser(): MembershipUserEntity?
}
