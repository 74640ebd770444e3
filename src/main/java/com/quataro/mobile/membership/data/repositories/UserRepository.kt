/*
 * Adapts user and account operations of APIAuthorizationService to membership entities. Each
 * method converts its request entity to the API model and calls the service. In the service
 * callback it maps the API response and APIError into membership types before forwarding them to
 * the caller's callback. Nothing is cached: the only state is the shared instance and the service
 * it wraps. Results are mapped in two ways: fetchUserInfo picks one outcome by whether data
 * arrived, while fetchAccountInfo, verifyUserName and createAccount convert data and error
 * separately and pass both through as they come.
 */
package com.quataro.mobile.membership.data.repositories

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeAuthorization.APIAuthorizationService
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIAccountInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserProfile
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameResponse
import com.quataro.mobile.membership.data.extensions.toAPIAccountInfo
import com.quataro.mobile.membership.data.extensions.toAPIResetPasswordRequest
import com.quataro.mobile.membership.data.extensions.toAPIUserInfo
import com.quataro.mobile.membership.data.extensions.toAPIVerifyUserNameRequest
import com.quataro.mobile.membership.data.extensions.toAccountEntity
import com.quataro.mobile.membership.data.extensions.toMembershipError
import com.quataro.mobile.membership.data.extensions.toMembershipProfileEntity
import com.quataro.mobile.membership.data.extensions.toMembershipVerifyUserNameResponseEntity
import com.quataro.mobile.membership.data.extensions.toUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipAccountEntity
import com.quataro.mobile.membership.domain.entities.MembershipResetPasswordRequestEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipVerifyUserNameRequestEntity
import com.quataro.mobile.membership.domain.repositories.IUserRepository

/**
 * The constructor is private; callers get the one instance through getSharedInstance.
 */
class UserRepository private constructor(
    private val userService: APIAuthorizationService
) : IUserRepository {

    companion object {
        private var mInstance: UserRepository? = null

        fun getSharedInstance(
            userService: APIAuthorizationService
        ): UserRepository {
            // Created on the first call only; a different service passed later is not used.
            mInstance = mInstance ?: UserRepository(userService)
            return mInstance!!
        }
    }

    // -- IUserRepository ------------------------------------------------------------------------------------------------------------------------------------------------- //
    override fun createUser(authenticationToken: String, membershipUserInfo: MembershipUserInfoEntity, callback: IUserRepository.CreateUserCallback) {
        val apiUserInfo = membershipUserInfo.toAPIUserInfo()
        userService.createUser(authenticationToken, apiUserInfo, object : APIAuthorizationService.CreateUserCallback {
            // The Boolean body is not forwarded; the caller learns only the mapped error, with
            // null meaning no error was reported.
            override fun onCreateUserResult(responseBody: Boolean, apiError: APIError?) {
                val membershipError = when {
                    apiError != null -> apiError.toMembershipError()
                    else -> null
                }
                callback.onCreateUserResult(membershipError)
            }
        })
    }

    override fun fetchUserInfo(authenticationToken: String, callback: IUserRepository.FetchUserInfoCallback) {
        userService.getUserInfo(authenticationToken, object : APIAuthorizationService.GetUserInfoCallback {
            override fun onGetUserInfoResult(apiUserInfo: APIUserInfo?, apiError: APIError?) {
                when {
                    // Data wins over error: when user info is present any APIError is dropped, and
                    // when both are null the caller gets null for both.
                    apiUserInfo != null -> {
                        val membershipUserInfoEntity = apiUserInfo.toUserInfoEntity()
                        callback.onFetchUserInfoResult(membershipUserInfoEntity, null)
                    }
                    else -> {
                        val membershipError = when {
                            apiError != null -> apiError.toMembershipError()
                            else -> null
                        }
                        callback.onFetchUserInfoResult(null, membershipError)
                    }
                }
            }
        })
    }

    override fun fetchAccountInfo(authenticationToken: String, accountId: String, callback: IUserRepository.FetchAccountInfoCallback) {
        userService.fetchAccountInfo(authenticationToken, accountId, object : APIAuthorizationService.FetchAccountInfoCallback {
            override fun onFetchAccountInfoResult(apiAccountInfo: APIAccountInfo?, apiError: APIError?) {
                // Each argument is converted on its own, so a response carrying both an account
                // and an error reaches the caller with both set, and one with neither gives two
                // nulls.
                callback.onFetchAccountInfoResult(
                    when {
                        apiAccountInfo != null -> apiAccountInfo.toAccountEntity()
                        else -> null
                    },
                    when {
                        apiError != null -> apiError.toMembershipError()
                        else -> null
                    }
                )
            }

        })
    }

    override fun verifyUserName(data: MembershipVerifyUserNameRequestEntity, callback: IUserRepository.VerifyUserNameCallback) {
        // Unlike the token-based calls, this one sends no authentication token; only the converted
        // request goes out.
        userService.verifyUserName(data.toAPIVerifyUserNameRequest(), object : APIAuthorizationService.VerifyUserNameCallback {
            // The callback parameter named data shadows the method's data argument inside this
            // object, so data here is the API response.
            override fun onVerifyUserNameResult(data: APIVerifyUserNameResponse?, apiError: APIError?) {
                callback.onVerifyUserNameResult(
                    when {
                        data != null -> data.toMembershipVerifyUserNameResponseEntity()
                        else -> null
                    },
                    when {
                        apiError != null -> apiError.toMembershipError()
                        else -> null
                    }
                )
            }
        })
    }

    override fun resetPassword(data: MembershipResetPasswordRequestEntity, callback: IUserRepository.ResetPasswordCallback) {
        // Also sent without an authentication token; the callback gets only the mapped error, null
        // when the service reported none.
        userService.resetPassword(data.toAPIResetPasswordRequest(), object : APIAuthorizationService.ResetPasswordCallback {
            override fun onResetPasswordResult(apiError: APIError?) {
                callback.onResetPasswordResult(
                    when {
                        apiError != null -> apiError.toMembershipError()
                        else -> null
                    }
                )
            }
        })
    }

    override fun createAccount(authenticationToken: String, data: MembershipAccountEntity, callback: IUserRepository.CreateAccountCallback) {
        // The created account comes back as an APIUserProfile and is converted with
        // toMembershipProfileEntity, the same converter ProfileRepository uses; data and error are
        // mapped separately as in fetchAccountInfo.
        userService.createAccount(authenticationToken, data.toAPIAccountInfo(), object : APIAuthorizationService.CreateAccountCallback {
            override fun onCreateAccountResult(apiUserProfile: APIUserProfile?, apiError: APIError?) {
                callback.onCreateAccountResult(
                    when {
                        apiUserProfile != null -> apiUserProfile.toMembershipProfileEntity()
                        else -> null
                    },
                    when {
                        apiError != null -> apiError.toMembershipError()
                        else -> null
                    }
                )
            }

        })
    }
}
