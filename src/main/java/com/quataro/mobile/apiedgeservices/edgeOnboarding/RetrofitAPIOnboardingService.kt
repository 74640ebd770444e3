/*
 * Wraps a set of onboarding HTTP endpoints behind callback-style methods, each of which builds a
 * Retrofit call, runs it asynchronously and hands the outcome back through a matching result
 * callback. The class takes its request interface and Retrofit instance from a shared network
 * clients manager at construction, so every call uses the same configured client. Each method
 * follows one path: prefix the raw token with the bearer scheme, enqueue, then report either the
 * decoded body or an APIError, never both. Transport failures are also forwarded to the exception
 * handler before the callback runs.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.common.APIErrorUtils
import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.apiedgeservices.edgeOnboarding.APIOnboardingService.*
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverConsents
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverInfo
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverRegisterRequest
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIFile
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIRegisterProfileChannelRequest
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIVehicleInfo
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider
import com.evratec.mobile.networking.NetworkClientsManager

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Implements APIOnboardingService over Retrofit; the configuration and header provider are used
 * only during construction to reach the shared manager, while exceptionHandler is kept for
 * reporting failures from every request.
 */
class RetrofitAPIOnboardingService(networkClientConfiguration: INetworkClientConfiguration, networkHeaderProvider: INetworkHeaderProvider,
                                   private val exceptionHandler: IAPIExceptionHandler) : APIOnboardingService {

    /**
     * Retrofit-generated proxy for the onboarding endpoints; every public method except the token
     * helper builds its Call from this object.
     */
    private var requestsInterface: OnBoardingRequestsInterface
    /**
     * Kept only so APIErrorUtils.parseError can turn a non-2xx response body into an APIError,
     * which presumably needs the converters registered on this same Retrofit instance.
     */
    private var retrofit: Retrofit

    init {
        // The manager is obtained as a shared instance, so several services built from it end up
        // on the same underlying client rather than each creating its own.
        val manager = NetworkClientsManager.getSharedInstance(networkClientConfiguration, networkHeaderProvider)
        // The non-null assertion throws a NullPointerException during construction if the manager
        // has no Retrofit client, so a half-built service can never exist.
        requestsInterface = manager.retrofitNetworkClient!!.createOnboardingService(OnBoardingRequestsInterface::class.java)
        // Taken from the same client as requestsInterface, so error parsing decodes with the
        // converters that produced the service proxy.
        retrofit = manager.retrofitNetworkClient!!.onBoardingRetrofit
    }

    /**
     * Registers a notification channel for the caller; the callback receives the raw ResponseBody
     * on success, left unparsed for the caller to read.
     */
    override fun registerNotification(authorizationHeader: String, channelRequest: APIRegisterProfileChannelRequest, callback: RegisterNotificationCallback) {
        val token = getBearerToken(authorizationHeader)
        val call = requestsInterface.registerNotification(token, channelRequest)
        // enqueue returns at once; exactly one of onResponse or onFailure later runs on Retrofit's
        // callback executor, so callers must not expect a result before this method returns.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // isSuccessful covers status codes 200 to 299 only; a 204 or empty reply still
                // lands here with a null body, so callbacks must accept success with no data.
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onRegisterChannelResult(body, null)
                } else {
                    // Any status outside 2xx, such as 401 or 500, is converted into an APIError
                    // from the error body instead of being treated as a thrown exception.
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRegisterChannelResult(null, error)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // onFailure means no usable HTTP response, for example a network error or a body
                // that could not be decoded, so the throwable is reported first.
                exceptionHandler.sendAPIException(t)
                // Status 0 marks that no HTTP code exists; t.message may be null, so the APIError
                // message can be null too.
                val error = APIError(0, t.message)
                callback.onRegisterChannelResult(null, error)
            }
        })
    }

    /**
     * Fetches the vehicle list for the given domain; on success the callback gets the decoded
     * list, which may be null if the body was empty.
     */
    override fun fetchVehicles(authorizationHeader: String, domain: String, callback: FetchVehiclesCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchVehicles(header, domain)
        call.enqueue(object : Callback<ArrayList<APIVehicle>> {
            override fun onResponse(call: Call<ArrayList<APIVehicle>>, response: Response<ArrayList<APIVehicle>>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onFetchVehiclesResult(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchVehiclesResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIVehicle>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchVehiclesResult(null, error)
            }
        })
    }

    /**
     * Updates one vehicle under an account, sending the APIVehicle as the request; the success
     * body is untyped (Any), so callers receive whatever the converter produced.
     */
    override fun updateVehicle(authorizationHeader: String, accountId: String, vehicleId: String, vehicle: APIVehicle, callback: UpdateVehicleCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.updateVehicle(header, accountId, vehicleId, vehicle)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onUpdateVehicleResult(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onUpdateVehicleResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onUpdateVehicleResult(null, error)
            }
        })
    }

    /**
     * Lists vehicles for a profile using APIVehicleInfo from the transportation models rather than
     * the onboarding APIVehicle returned by fetchVehicles.
     */
    override fun listVehicle(authorizationHeader: String, profileId: String, callback: ListVehicleCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.listVehicle(header, profileId)
        call.enqueue(object : Callback<ArrayList<APIVehicleInfo>> {
            override fun onResponse(call: Call<ArrayList<APIVehicleInfo>>, response: Response<ArrayList<APIVehicleInfo>>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onListVehicleResult(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onListVehicleResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIVehicleInfo>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onListVehicleResult(null, error)
            }
        })
    }

    /**
     * Uploads file records for a profile; unlike most methods it reports a Boolean outcome instead
     * of a body.
     */
    override fun createFilesForProfile(authorizationHeader: String, profileId: String, files: ArrayList<APIFile>, callback: CreateFilesForProfile) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.createFiles(header, profileId, files)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    // Success is reported as true without reading the body, so any content the
                    // server returns is discarded here.
                    callback.onCreateFilesForProfileResult(true, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    // Both HTTP errors and transport failures report false together with an
                    // APIError, so callers can branch on the flag and still read the reason.
                    callback.onCreateFilesForProfileResult(false, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onCreateFilesForProfileResult(false, error)
            }
        })
    }

    /**
     * Adds accessorial codes to a profile, sending the list of strings as the request, and returns
     * the untyped response body.
     */
    override fun addAccessorials(authorizationHeader: String, profileId: String, accessorials: ArrayList<String>, callback: AddAccessorialsCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.addAccessorials(header, profileId, accessorials)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onAddAccessorialsResult(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onAddAccessorialsResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onAddAccessorialsResult(null, error)
            }
        })
    }

    /**
     * Reads back the accessorial codes for a profile as a list of strings; a successful empty
     * reply yields null rather than an empty list.
     */
    override fun fetchAccessorials(authorizationHeader: String, profileId: String, callback: FetchAccessorialsCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchAccessorials(header, profileId)
        call.enqueue(object : Callback<ArrayList<String>> {
            override fun onResponse(call: Call<ArrayList<String>>, response: Response<ArrayList<String>>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onFetchAccessorialsResult(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchAccessorialsResult(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<String>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchAccessorialsResult(null, error)
            }
        })
    }

    /**
     * Adds an identity document for the caller; no profile or account id is sent, so the target
     * comes only from the authorization token.
     */
    override fun addIdentityDocument(authorizationHeader: String, file: APIFile, callback: AddIdentityDocumentCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.addIdentityDocument(header, file)
        call.enqueue(object : Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    // As in createFilesForProfile, success is reduced to true and the response
                    // body is ignored.
                    callback.onAddIdentityDocument(true, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onAddIdentityDocument(false, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onAddIdentityDocument(false, error)
            }
        })
    }

    /**
     * Retrieves identity documents using only the authorization header, so the token alone decides
     * whose documents come back.
     */
    override fun getIdentityDocument(authorizationHeader: String, callback: GetIdentityDocumentCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.getIdentityDocument(header)
        call.enqueue(object :Callback<ArrayList<APIFile>> {
            override fun onResponse(call: Call<ArrayList<APIFile>>, response: Response<ArrayList<APIFile>>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onGetIdentityDocument(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onGetIdentityDocument(null, error)
                }
            }

            override fun onFailure(call: Call<ArrayList<APIFile>>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onGetIdentityDocument(null, error)
            }
        })
    }

    /**
     * Replaces an identity document for the given account and returns the untyped response body.
     */
    override fun updateIdentityDocument(authorizationHeader: String, accountId: String, file: APIFile, callback: UpdateIdentityDocumentCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.updateIdentityDocument(header, accountId, file)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onUpdateIdentityDocumentDocument(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onUpdateIdentityDocumentDocument(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onUpdateIdentityDocumentDocument(null, error)
            }
        })
    }

    /**
     * Sends the consents object for a profile through requestsInterface.fetchConsents and passes
     * the untyped response body back to onFetachConsentsResult.
     */
    override fun fetachConsents(authorizationHeader: String, profileId: String, consents: APIDriverConsents, callback: FetachConsentsCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.fetchConsents(header, profileId, consents)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    callback.onFetachConsentsResult(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetachConsentsResult(null, error)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetachConsentsResult(null, error)
            }
        })
    }

    /**
     * Registers the profile as a driver with the given request and returns the resulting
     * APIDriverInfo.
     */
    override fun registerAsDriverV2(authorizationHeader: String, profileId: String, body: APIDriverRegisterRequest, callback: RegisterAsDriverCallback) {
        val header = getBearerToken(authorizationHeader)
        val call = requestsInterface.registerAsDriver(header, profileId, body)
        call.enqueue(object:Callback<APIDriverInfo> {
            override fun onResponse(call: Call<APIDriverInfo>, response: Response<APIDriverInfo>) {
                if (response.isSuccessful) {
                    // This local body shadows the method's request parameter of the same name, so
                    // inside onResponse body means the decoded APIDriverInfo, not the request
                    // sent.
                    val body = response.body()
                    callback.onRegisterAsDriverResult(body, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onRegisterAsDriverResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIDriverInfo>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onRegisterAsDriverResult(null, error)
            }
        })
    }

    /**
     * Checks a token with the server; unlike every other method the token is passed as given, with
     * no bearer prefix added.
     */
    override fun validateToken(token: String, callback: ValidateTokenCallback) {
        val call = requestsInterface.validateToken(token)
        call.enqueue(object : Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                if (response.isSuccessful) {
                    // The body is a nullable Boolean, so a successful reply without content gives
                    // null, which callers must tell apart from false.
                    callback.onValidateTokenResult(response.body(), null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onValidateTokenResult(null, error)
                }
            }

            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                exceptionHandler.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onValidateTokenResult(null, error)
            }
        })
    }
    /**
     * Adds the bearer scheme to a raw token, so "abc" becomes "Bearer abc"; callers must pass the
     * token without the prefix, or it will appear twice.
     */
    private fun getBearerToken(token: String): String {
        return "Bearer $token"
    }
}
