/*
 * Wraps the manifestingScanOrder request as a callable object taking two path strings and a
 * request body. Calling it forwards them unchanged to the request interface and returns the
 * Retrofit Call, which the caller must execute or enqueue to get the response.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Because it is a function type, this can be replaced by any lambda with the same three
 * parameters, for example a stub in tests.
 */
internal class ManifestingScanOrder(private val requestsInterface: FullWmsRequestsInterface) :
    (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * The parameter order matches manifestingScanOrder exactly. Both leading values are Strings,
     * so a reordered call compiles without any warning.
     */
    override operator fun invoke(manifestEndpoint: String,
                                 manifestTypeEndpoint: String,
                                 requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> = requestsInterface.manifestingScanOrder(manifestEndpoint, manifestTypeEndpoint, requestBody)
}
