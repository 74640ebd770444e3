/*
 * Implements driver earnings reporting using the shared network client's reporting Retrofit
 * instance, which is kept for error-body parsing. The call is enqueued asynchronously with a
 * Bearer-prefixed token, and exactly one callback invocation follows. It delivers either the 2xx
 * body as it is, a parsed APIError for other statuses, or APIError code 0 after the throwable has
 * been passed to the exception handler.
 */
package com.quataro.mobile.apiedgeservices.edgeTmsReporting

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.common.APIErrorUtils
import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.models.APIDriverEarningsResponse
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider
import com.evratec.mobile.networking.NetworkClientsManager
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class RetrofitAPITmsReportingService(
    networkClientConfiguration: INetworkClientConfiguration,
    networkHeaderProvider: INetworkHeaderProvider,
    exceptionHandler: IAPIExceptionHandler
) : APITmsReportingService {

    private var requestsInterface: TmsReportingRequestsInterface
    private var retrofit: Retrofit
    private val exceptionHandler: IAPIExceptionHandler

    init {
        this.exceptionHandler = exceptionHandler
        val sharedInstance = NetworkClientsManager.getSharedInstance(
            networkClientConfiguration,
            networkHeaderProvider
        )

        // Throws a NullPointerException at construction if the shared instance has no Retrofit
        // client.
        this.requestsInterface =
            sharedInstance.retrofitNetworkClient!!.createTmsReportingService(
                TmsReportingRequestsInterface::class.java
            )
        this.retrofit = sharedInstance.retrofitNetworkClient!!.tmsReportingRetrofit
    }

    override fun fetchDriverEarnings(
        authorizationHeader: String,
        start: String,
        end: String,
        cursor: String,
    callback: APITmsReportingService.FetchDriverEarningsCallback
    ) {
        // start, end and cursor are forwarded unchanged as query parameters, and no format check
        // happens here.
        requestsInterface.fetchDriverEarnings(
            getBearerToken(authorizationHeader),
            start,
            end,
            cursor
        ).enqueue(object : retrofit2.Callback<APIDriverEarningsResponse> {
            override fun onResponse(
                call: Call<APIDriverEarningsResponse>,
                response: Response<APIDriverEarningsResponse>
            ) {
                if (response.isSuccessful) {
                    val result: APIDriverEarningsResponse? = response.body()
                    // Unlike fetchDriverDocuments, this path checks no responseCode. Any 2xx body,
                    // including null, is handed over with a null error.
                    callback.onFetchDriverEarningsResult(result, null)
                } else {
                    val error = APIErrorUtils.parseError(response, retrofit)
                    callback.onFetchDriverEarningsResult(null, error)
                }
            }

            override fun onFailure(call: Call<APIDriverEarningsResponse>, t: Throwable) {
                exceptionHandler?.sendAPIException(t)
                val error = APIError(0, t.message)
                callback.onFetchDriverEarningsResult(null, error)
            }
        })
    }

    /**
     * Uses the same prefixing as the operations service, so abc becomes Bearer abc.
     */
    private fun getBearerToken(token: String): String {
        return "Bearer " + token
    }
}
