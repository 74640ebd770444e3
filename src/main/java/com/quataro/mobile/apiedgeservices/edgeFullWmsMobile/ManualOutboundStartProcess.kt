/*
 * Wraps the manualOutboundStartProcess request as a two-argument function object. Calling it
 * forwards the endpoint type and request body unchanged and returns the Retrofit Call, which the
 * caller executes or enqueues to get the list-shaped action response.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Implementing the function type lets callers invoke it with parentheses and substitute any lambda
 * with the same signature in tests.
 */
internal class ManualOutboundStartProcess(private val requestsInterface: FullWmsRequestsInterface) :
    (String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * The value in idTypeEndpoint is passed through as given; it is not checked against any known
     * set of types.
     */
    override operator fun invoke(
        idTypeEndpoint: String, requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requestsInterface.manualOutboundStartProcess(idTypeEndpoint, requestBody)
}
