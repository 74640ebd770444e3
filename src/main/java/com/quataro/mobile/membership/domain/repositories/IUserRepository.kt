/*
 * Declares user and account operations, each answering through its own single-method callback with
 * a nullable result and error. Four calls take an authenticationToken from the caller;
 * AccountInfoUseCase supplies the current session's idToken for createAccount and
 * fetchAccountInfo. verifyUserName and resetPassword take no token.
 */
package com.quataro.mobile.membership.domain.repositories

import com.quataro.mobile.membership.domain.entities.MembershipAccountEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipResetPasswordRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameResponseEntity

interface IUserRepository {
    interface FetchAccountInfoCallback {
        fun onFetchAccountInfoResult(data: MembershipAccountEntity?, error: MembershipError?)
    }

    interface CreateAccountCallback {
        /**
         * Creating an account yields a profile entity, not the account entity that was sent.
         */
        fun onCreateAccountResult(membershipProfileEntity: MembershipProfileEntity?, error: MembershipError?)
    }
    interface VerifyUserNameCallback {
        fun onVerifyUserNameResult(data: MembershipVerifyUserNameResponseEntity?, error: MembershipError?)
    }
    interface ResetPasswordCallback {
        fun onResetPasswordResult(error: MembershipError?)
    }
    interface FetchUserInfoCallback {
        fun onFetchUserInfoResult(membershipUserInfo: MembershipUserInfoEntity?, error: MembershipError?)
    }
    interface CreateUserCallback {
        /**
         * Carries only an error, so a caller learns nothing else about the created user.
         */
        fun onCreateUserResult(error: MembershipError?)
    }

    fun createAccount(authenticationToken: String, data: MembershipAccountEntity, callback: CreateAccountCallback)
    fun fetchAccountInfo(authenticationToken: String, accountId: String, callback: FetchAccountInfoCallback)
    /**
     * One of the two calls that need no token, so it can run before any sign-in.
     */
    fun verifyUserName(data: MembershipVerifyUserNameRequestEntity, callback: VerifyUserNameCallback)
    fun resetPassword(data: MembershipResetPasswordRequestEntity, callback: ResetPasswordCallback)
    fun fetchUserInfo(authenticationToken: String, callback: FetchUserInfoCallback)
    fun createUser(authenticationToken: String, membershipUserInfo: MembershipUserInfoEntity, callback: CreateUserCallback)
}
