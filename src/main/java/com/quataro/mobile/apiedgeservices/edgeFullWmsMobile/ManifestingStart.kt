/*
 * Wraps the manifestingStartProcess request as a two-argument function object. Calling it forwards
 * the endpoint type and request body unchanged and returns the Retrofit Call, which the caller
 * executes or enqueues to get the list-shaped action response.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Its function type is the same as LoadStart and ManualOutboundStartProcess, so only the class
 * picked when wiring decides which start request is sent.
 */
internal class ManifestingStart(private val requestsInterface: FullWmsRequestsInterface) :
    (String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * No checks or defaults are applied; the request body reaches the interface exactly as the
     * caller built it.
     */
    override operator fun invoke(
        idTypeEndpoint: String, requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requestsInterface.manifestingStartProcess(idTypeEndpoint, requestBody)
}
