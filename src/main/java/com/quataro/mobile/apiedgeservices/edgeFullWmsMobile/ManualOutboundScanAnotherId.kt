/*
 * Wraps the manualOutboundScanAnotherId request as a callable object taking two path strings and a
 * request body. Calling it forwards them unchanged to the request interface and returns the
 * Retrofit Call, which the caller must execute or enqueue to receive the response.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Shares its three-argument function type with the manifesting and load-scan wrappers, so callers
 * cannot tell these apart by type alone.
 */
internal class ManualOutboundScanAnotherId(private val requestsInterface: FullWmsRequestsInterface) :
    (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * idTypeEndpoint comes before manualOutboundProcessTypeEndpoint. Both are Strings, so swapping
     * them compiles but routes the request wrongly.
     */
    override operator fun invoke(idTypeEndpoint: String,
                                 manualOutboundProcessTypeEndpoint: String,
                                 requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> = requestsInterface.manualOutboundScanAnotherId(idTypeEndpoint, manualOutboundProcessTypeEndpoint, requestBody)
}
