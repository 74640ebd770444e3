/*
 * Declares the asynchronous user, account and profile operations, each reporting back through its
 * own single-method callback instead of a return value. Apart from resetPassword and createUser,
 * each callback receives a nullable result together with a nullable APIError. Most operations take
 * an authorization header string, while verifyUserName and resetPassword take only a request body.
 */
package com.quataro.mobile.apiedgeservices.edgeAuthorization

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIAccountInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIResetPasswordRequest
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserProfile
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameRequest
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameResponse

import java.util.ArrayList

interface APIAuthorizationService {
    interface GetUserInfoCallback {
        fun onGetUserInfoResult(apiUserInfo: APIUserInfo?, apiError: APIError?)
    }

    interface UpdateUserInfoCallback {
        /**
         * The success body is typed as Any, so callers get no structure for it and must inspect it
         * themselves.
         */
        fun onUpdateUserInfoResult(responseBody: Any?, apiError: APIError?)
    }

    interface CreateAccountCallback {
        fun onCreateAccountResult(apiUserProfile: APIUserProfile?, apiError: APIError?)
    }

    interface FetchAccountInfoCallback {
        fun onFetchAccountInfoResult(apiAccountInfo: APIAccountInfo?, apiError: APIError?)
    }

    interface ListProfilesCallback {
        fun onListProfilesResult(userProfiles: ArrayList<APIUserProfile>?, apiError: APIError?)
    }

    interface CreateProfileCallback {
        fun onCreateProfileResult(apiUserProfile: APIUserProfile?, apiError: APIError?)
    }

    interface GetProfileTokenCallback {
        fun onGetProfileTokenResult(profileToken: String?, apiError: APIError?)
    }

    interface VerifyUserNameCallback {
        fun onVerifyUserNameResult(response: APIVerifyUserNameResponse?, apiError: APIError?)
    }
    interface ResetPasswordCallback{
        /**
         * Only an error is passed here, because a successful reset has no payload to report.
         */
        fun onResetPasswordResult( apiError: APIError?)
    }

    interface CreateUserCallback{
        /**
         * Unlike the other results, this one is a non-null Boolean, so a value is always delivered
         * even when apiError is set.
         */
        fun onCreateUserResult(responseBody: Boolean, apiError: APIError?)
    }
    fun getUserInfo(authorizationHeader: String, callback: GetUserInfoCallback)
    fun updateUserInfo(authorizationHeader: String, apiUserInfo: APIUserInfo, callback: UpdateUserInfoCallback)
    fun createAccount(authorizationHeader: String, body: APIAccountInfo, callback: CreateAccountCallback)
    fun fetchAccountInfo(authorizationHeader: String, accountId: String, callback: FetchAccountInfoCallback)
    fun listProfiles(authorizationHeader: String, callback: ListProfilesCallback)
    /**
     * The parameter order differs from the other methods: role and companyCode come before the
     * authorization header.
     */
    fun createProfile(role: String, companyCode: String, authorizationHeader: String, callback: CreateProfileCallback)
    fun getProfileToken(profileId: String, authorizationHeader: String, callback: GetProfileTokenCallback)
    fun verifyUserName(body: APIVerifyUserNameRequest, callback: VerifyUserNameCallback)
    fun resetPassword(body: APIResetPasswordRequest, callback: ResetPasswordCallback)
    fun createUser(authorizationHeader: String, apiUserInfo: APIUserInfo, callback: CreateUserCallback)
}
