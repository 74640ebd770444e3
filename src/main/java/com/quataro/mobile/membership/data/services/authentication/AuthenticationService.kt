/*
 * Declares the authentication operations, each of which, except getCurrentUser and logout,
 * delivers its outcome through its own callback interface rather than a return value. Each
 * callback carries a nullable result and a nullable AuthenticationError, so receivers must handle
 * either being null. Sign-up pairs signUp with confirmSignUp, which takes a verification code, and
 * password reset likewise pairs forgetPassword with confirmForgetPassword.
 */
package com.quataro.mobile.membership.data.services.authentication

import com.quataro.mobile.membership.data.models.AuthenticationError
import com.quataro.mobile.membership.domain.entities.MembershipConfirmForgetPasswordEntity
import com.quataro.mobile.membership.domain.entities.MembershipConfirmSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity

interface AuthenticationService {
    interface SignInCallback {
        fun onSignInResult(membershipUserSessionEntity : MembershipUserSessionEntity?, error : AuthenticationError?)
    }

    interface FetchUserDetailsCallback {
        fun onFetchUserDetailsResult(membershipUserDetailsEntity : MembershipUserDetailsEntity?, error : AuthenticationError?)
    }

    interface GetCurrentUserSessionCallback {
        fun onGetUserSessionResult(membershipUserSessionEntity : MembershipUserSessionEntity?, error : AuthenticationError?)
    }

    interface ForgetPasswordCallback {
        fun onForgetPasswordResult(error : AuthenticationError?)
    }

    interface ConfirmForgetPasswordCallback {
        fun onConfirmForgetPasswordResult(error : AuthenticationError?)
    }

    interface SignUpCallback {
        /**
         * Besides the user, reports through isConfirmed whether the new account is already
         * confirmed.
         */
        fun onSignUpResult(membershipUserEntity : MembershipUserEntity?, isConfirmed : Boolean, error : AuthenticationError?)
    }

    interface ConfirmSignUpCallback {
        fun onConfirmSignUpResult(error : AuthenticationError?)
    }

    /**
     * Returns synchronously, unlike the callback-based operations; the result may be null.
     */
    fun getCurrentUser() : MembershipUserEntity?
    fun getCurrentUserSession(getCurrentUserSessionCallback: GetCurrentUserSessionCallback) : Unit
    fun fetchUserDetails(fetchUserDetailsCallback: FetchUserDetailsCallback) : Unit
    fun signIn(data : MembershipSignInEntity, signInCallback: SignInCallback) : Unit
    fun signUp(data : MembershipSignUpEntity, signUpCallback: SignUpCallback) : Unit
    fun confirmSignUp(data : MembershipConfirmSignUpEntity, confirmSignUpCallback: ConfirmSignUpCallback) : Unit
    /**
     * Takes only the user name; the verification code and new password follow in
     * confirmForgetPassword.
     */
    fun forgetPassword(userName : String, forgetPasswordCallback: ForgetPasswordCallback) : Unit
    fun confirmForgetPassword(data : MembershipConfirmForgetPasswordEntity, confirmForgetPasswordCallback: ConfirmForgetPasswordCallback) : Unit
    fun logout() : Unit
}
