/*
 * Gives callers the current authenticated session and the signed-in user's stored information.
 * getCurrentUserSession hands the caller's callback straight to the authentication repository.
 * fetchUserInfo first obtains the session, then uses its id token to query the user repository and
 * forwards that result unchanged. No user info is requested without a session.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IUserRepository

class UserSessionUseCase(
    private val authRepo: IAuthenticationRepository,

    private var userRepository: IUserRepository
) {
    interface GetCurrentUserSessionCallback {
        fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?)
    }
    interface FetchUserInfoCallback {
        fun onFetchUserInfoResult(membershipUserInfoEntity: MembershipUserInfoEntity?, error: MembershipError?)
    }

    /**
     * The caller receives the session and any error directly from the repository, with nothing
     * wrapped or checked.
     */
    fun getCurrentUserSession(callback: IAuthenticationRepository.GetCurrentUserSessionCallback) {
        authRepo.getCurrentUserSession(callback)
    }

    fun fetchUserInfo(callback: FetchUserInfoCallback) {
        authRepo.getCurrentUserSession(object : IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(
                membershipUserSessionEntity: MembershipUserSessionEntity?,
                error: MembershipError?
            ) {
                // An error or a missing session ends the call with null info and that error, which
                // is null when only the session is missing.
                if (error != null || membershipUserSessionEntity == null) {
                    callback.onFetchUserInfoResult(null, error)
                    return
                }
                userRepository.fetchUserInfo(
                    membershipUserSessionEntity!!.idToken,
                    object : IUserRepository.FetchUserInfoCallback {
                        override fun onFetchUserInfoResult(
                            membershipUserInfo: MembershipUserInfoEntity?,
                            error: MembershipError?
                        ) {
                            // The info and the error from the user repository are passed through
                            // unchanged.
                            callback.onFetchUserInfoResult(membershipUserInfo, error)
                        }
                    }
                )
            }
        })
    }
}
