/*
 * Implements the operations service over Retrofit. Construction fetches the shared network client
 * once, builds the request interface and keeps the Retrofit instance that APIErrorUtils.parseError
 * needs to decode error bodies. Each public method prefixes the token with Bearer, enqueues the
 * call asynchronously and routes the outcome to the caller's callback exactly once: a 2xx result,
 * a parsed HTTP error, or a transport failure that is also passed to the exception handler.
 */
package com.quataro.mobile.apiedgeservices.edgeOperations

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.common.APIErrorUtils
import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.apiedgeservices.edgeOperations.models.APIDocumentsResults
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider
import com.evratec.mobile.networking.NetworkClientsManager
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class RetrofitAPIOperationsService(
    networkClientConfiguration: INetworkClientConfiguration,
    networkHeaderProvider: INetworkHeaderProvider,
    exceptionHandler: IAPIExceptionHandler
) : APIOperationsService {

    private var requestsInterface: OperationsRequestInterface
    private var retrofit: Retrofit
    private val exceptionHandler: IAPIExceptionHandler

    init {
        this.exceptionHandler = exceptionHandler
        val sharedInstance = NetworkClientsManager.getSharedInstance(
            networkClientConfiguration,
            networkHeaderProvider
        )

        // The !! throws a NullPointerException during construction if the shared instance has no
        // Retrofit client.
        this.requestsInterface =
            sharedInstance.retrofitNetworkClient!!.createOperationsMobileService(
                OperationsRequestInterface::class.java
            )
        // Kept so that error bodies of non-2xx responses are converted by the same Retrofit setup
        // that built the requests.
        this.retrofit = sharedInstance.retrofitNetworkClient!!.operationsMobileRetrofit
    }

    override fun fetchDriverDocuments(
        authorizationHeader: String,
        profileId: String,
        callback: APIOperationsService.FetchDriverDocumentsCallback
    ) {
        requestsInterface.fetchDriverDocuments(getBearerToken(authorizationHeader), profileId).enqueue(object : retrofit2.Callback<APIDocumentsResults> {
            override fun onResponse(call: Call<APIDocumentsResults>, response: Response<APIDocumentsResults>) {
                if (response.isSuccessful) {
                    val results: APIDocumentsResults? = response.body()
                    // A 2xx status is not enough, because the body's responseCode must also equal
                    // SUCCESS. A null body makes the nullable equals return false, so the caller
                    // gets APIError(-1, null).
                    if (results?.responseCode.equals("SUCCESS")) {
                        // data can still be null here, and then the callback receives two nulls.
                        callback.onFetchDocumentsResult(results?.data, null)
                    } else {
                        val error = APIError(-1, results?.message)
                        callback.onFetchDocumentsResult(null, error)
                    }
                } else {
                    // Reached for statuses outside 200..299, where the error body is decoded
                    // through the kept Retrofit instance.
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchDocumentsResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIDocumentsResults>, t: Throwable) {
                exceptionHandler?.sendAPIException(t)
                // Code 0 separates transport failures from the -1 used when a 2xx body is
                // rejected.
                val error = APIError(0, t.message)
                callback.onFetchDocumentsResult(null, error)
            }
        })
    }

    override fun getDefaultCurrency(
        authorizationHeader: String,
        callback: APIOperationsService.GetDefaultCurrencyCallback
    ) {
        requestsInterface.getDefaultCurrency(getBearerToken(authorizationHeader)).enqueue(object : retrofit2.Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    val results: String? = response.body()
                    // There is no responseCode check here. Any 2xx body, even a null one, is
                    // passed on as the currency string.
                    callback.onGetDefaultCurrencyResult(results, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onGetDefaultCurrencyResult(null, error)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                exceptionHandler?.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onGetDefaultCurrencyResult(null, error)
            }
        })
    }

    /**
     * For example, the token abc becomes the header value Bearer abc. Callers must pass the bare
     * token, not one that already carries the prefix.
     */
    private fun getBearerToken(token: String): String {
        return "Bearer " + token
    }
}
