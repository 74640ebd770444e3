/*
 * Adapts the authorization requests of APIAuthorizationService to asynchronous Retrofit calls, so
 * that each request ends in exactly one callback call. Construction gets the network client
 * manager once and keeps two things from it: the generated request interface that every method
 * calls, and the Retrofit instance used only to decode error bodies. Most methods add the Bearer
 * scheme to the caller's raw token, then enqueue the call and return at once. When the call
 * completes, a 2xx status passes the body with a null error, and any other status passes an error
 * parsed from the response. A transport failure is first reported to the exception handler and
 * then passed on as an error with code 0.
 */
package com.quataro.mobile.apiedgeservices.edgeAuthorization

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.common.APIErrorUtils
import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIAccountInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIResetPasswordRequest
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserProfile
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameRequest
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIVerifyUserNameResponse
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider
import com.evratec.mobile.networking.NetworkClientsManager
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The two configuration arguments are used only in init and are not stored, while exceptionHandler
 * is kept because every onFailure branch reports to it.
 */
class RetrofitAPIAuthorizationService(networkClientConfiguration: INetworkClientConfiguration,
                                      networkHeaderProvider: INetworkHeaderProvider,
                                      private val exceptionHandler: IAPIExceptionHandler) : APIAuthorizationService {

    /**
     * Request proxy built by the auth Retrofit client; each public method creates its Call through
     * it.
     */
    private var requestsInterface: AuthRequestsInterface

    /**
     * Handed to APIErrorUtils.parseError so error bodies of non-2xx responses are decoded with the
     * auth Retrofit instance rather than a separately built one.
     */
    private var retrofit: Retrofit

    /**
     * Runs once per instance; if the manager has no retrofitNetworkClient, the !! makes the
     * constructor throw NullPointerException, so no half-built service can exist.
     */
    init {
        val networkClientsManager = NetworkClientsManager.getSharedInstance(networkClientConfiguration, networkHeaderProvider)
        this.requestsInterface = networkClientsManager.retrofitNetworkClient!!.createAuthorizationService(AuthRequestsInterface::class.java)
        this.retrofit = networkClientsManager.retrofitNetworkClient!!.authRetrofit
    }

    /**
     * Because the response type is Void, the callback gets only a flag: true with a null error on
     * 2xx, and false with a parsed or transport error otherwise.
     */
    override fun createUser(authorizationHeader: String,
                            apiUserInfo: APIUserInfo,
                            callback: APIAuthorizationService.CreateUserCallback) {
        // Building the Call sends nothing. The enqueue below sends it in the background, so this
        // method returns before either callback branch runs.
        val call = requestsInterface.createUser(getBearerToken(authorizationHeader), apiUserInfo)
        call.enqueue(object: Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    callback.onCreateUserResult(true, null)
                } else {
                    // Reached for any completed non-2xx response, for example 400 or 409. The
                    // status and body are turned into an APIError instead of being treated as a
                    // failure.
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onCreateUserResult(false, apiError)
                }
            }

            // Retrofit calls this when no usable response arrives, such as on an I/O error or a
            // body that cannot be converted. The throwable is reported before the callback, and
            // code 0 marks that no HTTP status exists. The message may be null.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onCreateUserResult(false, apiError)
            }
        })
    }

    override fun getUserInfo(authorizationHeader: String,
                             callback: APIAuthorizationService.GetUserInfoCallback) {
        val call = requestsInterface.getUserInfo(getBearerToken(authorizationHeader))
        call.enqueue(object: Callback<APIUserInfo> {
            override fun onResponse(call: Call<APIUserInfo>, response: Response<APIUserInfo>) {
                if (response.isSuccessful) {
                    // A 2xx response can still have a null body, for example a 204 with no
                    // content, so the callback may receive null for both the result and the error.
                    callback.onGetUserInfoResult(response.body(), null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onGetUserInfoResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<APIUserInfo>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onGetUserInfoResult(null, apiError)
            }
        })
    }

    override fun listProfiles(authorizationHeader: String,
                              callback: APIAuthorizationService.ListProfilesCallback) {
        // The list is passed through as the converter built it; an empty JSON array gives an empty
        // list, not null.
        val call = requestsInterface.listProfiles(getBearerToken(authorizationHeader))
        call.enqueue(object: Callback<ArrayList<APIUserProfile>> {
            override fun onResponse(call: Call<ArrayList<APIUserProfile>>, response: Response<ArrayList<APIUserProfile>>) {
                if (response.isSuccessful) {
                    callback.onListProfilesResult(response.body(), null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onListProfilesResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIUserProfile>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onListProfilesResult(null, apiError)
            }
        })
    }

    override fun createProfile(role: String,
                               companyCode: String,
                               authorizationHeader: String,
                               callback: APIAuthorizationService.CreateProfileCallback) {
        // Role and company code are sent with the token; whether they go in the path, query or
        // body is set by the annotations on AuthRequestsInterface.
        val call = requestsInterface.createProfile(
                getBearerToken(authorizationHeader), role, companyCode)
        call.enqueue(object: Callback<APIUserProfile> {
            override fun onResponse(call: Call<APIUserProfile>, response: Response<APIUserProfile>) {
                if (response.isSuccessful) {
                    callback.onCreateProfileResult(response.body(), null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onCreateProfileResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<APIUserProfile>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onCreateProfileResult(null, apiError)
            }
        })
    }

    override fun createAccount(authorizationHeader: String,
                               body: APIAccountInfo,
                               callback: APIAuthorizationService.CreateAccountCallback) {
        // On success the result is the APIUserProfile returned by the server, not the
        // APIAccountInfo that was sent.
        val call = requestsInterface.createAccount(getBearerToken(authorizationHeader), body)
        call.enqueue(object: Callback<APIUserProfile> {

            override fun onResponse(call: Call<APIUserProfile>, response: Response<APIUserProfile>) {
                if (response.isSuccessful) {
                    callback.onCreateAccountResult(response.body(), null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onCreateAccountResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<APIUserProfile>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onCreateAccountResult(null, apiError)
            }
        })
    }

    override fun fetchAccountInfo(authorizationHeader: String,
                                  accountId: String,
                                  callback: APIAuthorizationService.FetchAccountInfoCallback) {
        // The service method is named fetchAccountInfo, but the request method is getAccountInfo;
        // accountId picks which account is read.
        val call = requestsInterface.getAccountInfo(getBearerToken(authorizationHeader), accountId)
        call.enqueue(object: Callback<APIAccountInfo> {

            override fun onResponse(call: Call<APIAccountInfo>, response: Response<APIAccountInfo>) {
                if (response.isSuccessful) {
                    callback.onFetchAccountInfoResult(response.body(), null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchAccountInfoResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<APIAccountInfo>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onFetchAccountInfoResult(null, apiError)
            }
        })
    }

    override fun updateUserInfo(authorizationHeader: String,
                                apiUserInfo: APIUserInfo,
                                callback: APIAuthorizationService.UpdateUserInfoCallback) {
        val call = requestsInterface.updateUserInfo(getBearerToken(authorizationHeader), apiUserInfo)
        // The body is typed Any, so whatever the converter yields is passed to the callback
        // untyped, and the caller must cast it.
        call.enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    callback.onUpdateUserInfoResult(response.body(), null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onUpdateUserInfoResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onUpdateUserInfoResult(null, apiError)
            }
        })
    }

    override fun getProfileToken(profileId: String, authorizationHeader: String, callback: APIAuthorizationService.GetProfileTokenCallback) {
        // The profile token comes back as the raw String body, so it depends on a converter that
        // can read a String response.
        val call = requestsInterface.getProfileToken(getBearerToken(authorizationHeader), profileId)
        call.enqueue(object: Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    callback.onGetProfileTokenResult(response.body(), null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onGetProfileTokenResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onGetProfileTokenResult(null, apiError)
            }
        })
    }

    /**
     * Unlike the methods above, no authorization token is added here, so this request can be made
     * before the user has one.
     */
    override fun verifyUserName(body: APIVerifyUserNameRequest, callback: APIAuthorizationService.VerifyUserNameCallback) {
        val call = requestsInterface.verifyUserName(body)
        call.enqueue(object: Callback<APIVerifyUserNameResponse> {
            override fun onResponse(call: Call<APIVerifyUserNameResponse>, response: Response<APIVerifyUserNameResponse>) {
                if (response.isSuccessful) {
                    callback.onVerifyUserNameResult(response.body(), null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onVerifyUserNameResult(null, apiError)
                }
            }

            override fun onFailure(call: Call<APIVerifyUserNameResponse>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onVerifyUserNameResult(null, apiError)
            }
        })
    }

    /**
     * The callback has only an error argument. Null means the reset request got a 2xx status, and
     * any non-null value means an HTTP or transport failure.
     */
    override fun resetPassword(body: APIResetPasswordRequest, callback: APIAuthorizationService.ResetPasswordCallback) {
        val call = requestsInterface.resetPassword(body)
        call.enqueue(object: Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    callback.onResetPasswordResult(null)
                } else {
                    val apiError = APIErrorUtils.parseError(response, retrofit)
                    callback.onResetPasswordResult(apiError)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val apiError = APIError(0, t.message)
                callback.onResetPasswordResult(apiError)
            }
        })
    }

    /**
     * Expects the bare token and adds the scheme, e.g. "abc123" becomes "Bearer abc123". Every
     * method that takes an authorization header runs it through here, so callers must not pass a
     * value that already starts with "Bearer ".
     */
    private fun getBearerToken(authorizationHeader: String): String {
        return "Bearer $authorizationHeader"
    }
}
