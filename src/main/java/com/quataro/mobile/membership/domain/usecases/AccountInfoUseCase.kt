/*
 * Creates accounts and fetches account info on behalf of the current signed-in user. Each
 * operation first asks the authentication repository for the current session and takes its
 * idToken; only then does it call the user repository with that token. The two steps are nested
 * callbacks, so the user call cannot start before the session lookup returns. The user
 * repository's result and error reach the caller unchanged.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipAccountEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IUserRepository

class AccountInfoUseCase(
    private val authRepo: IAuthenticationRepository,
    private var userRepository: IUserRepository
) {
    /**
     * Completion for createAccount: it receives the profile entity from the user repository, or
     * null together with the session or repository error.
     */
    interface CreateAccountCallback {
        fun onCreateAccountComplete(
            data: MembershipProfileEntity?,
            error: MembershipError?
        )
    }

    interface FetchAccountInfoCallback {
        fun onFetchAccountInfoComplete(
            data: MembershipAccountEntity?,
            error: MembershipError?
        )
    }

    fun createAccount(
        data: MembershipAccountEntity,
        callback: CreateAccountCallback
    ) {
        this.authRepo.getCurrentUserSession(object :
            IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(
                membershipUserSessionEntity: MembershipUserSessionEntity?,
                error: MembershipError?
            ) {
                // Requires a current session. Without one, the session error is forwarded to
                // callback and no account is created.
                val idToken = membershipUserSessionEntity?.idToken
                if (idToken == null) {
                    // idToken is a non-null String on the entity, so this branch only runs when
                    // the session is null; if the repository also gave no error, the caller
                    // receives two nulls.
                    callback.onCreateAccountComplete(null, error)
                    return
                }
                userRepository.createAccount(
                    idToken,
                    data,
                    object : IUserRepository.CreateAccountCallback {
                        override fun onCreateAccountResult(
                            membershipProfileEntity: MembershipProfileEntity?,
                            error: MembershipError?
                        ) {
                            // Passes through unchanged, so a null profile with a null error
                            // reaches the caller as is.
                            callback.onCreateAccountComplete(membershipProfileEntity, error)
                        }
                    })
            }
        })
    }

    fun fetchAccountInfo(
        accountId: String,
        callback: FetchAccountInfoCallback
    ) {
        this.authRepo.getCurrentUserSession(object :
            IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(
                membershipUserSessionEntity: MembershipUserSessionEntity?,
                error: MembershipError?
            ) {
                val idToken = membershipUserSessionEntity?.idToken
                // Same session gate as createAccount: a missing session ends the call with the
                // session error and skips the account lookup.
                if (idToken == null) {
                    callback.onFetchAccountInfoComplete(null, error)
                    return
                }
                // accountId is forwarded as given, with no check for an empty value.
                userRepository.fetchAccountInfo(
                    idToken,
                    accountId,
                    object : IUserRepository.FetchAccountInfoCallback {
                        override fun onFetchAccountInfoResult(
                            data: MembershipAccountEntity?,
                            error: MembershipError?
                        ) {
                            callback.onFetchAccountInfoComplete(data, error)
                        }
                    })
            }
        })
    }
}
