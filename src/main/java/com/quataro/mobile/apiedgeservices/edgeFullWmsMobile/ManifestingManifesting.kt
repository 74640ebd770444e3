/*
 * Wraps the manifestingManifesting request as a callable object taking two path strings and a
 * request body. Calling it forwards them unchanged to the request interface and returns the
 * Retrofit Call, which the caller must execute or enqueue to get the response.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * The function type is identical to the other manifesting wrappers, so the class chosen when
 * building it decides which request is sent.
 */
internal class ManifestingManifesting(private val requestsInterface: FullWmsRequestsInterface) :
    (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * Argument order must match manifestingManifesting. Both leading parameters are Strings, so
     * the compiler will not catch them being swapped at a call site.
     */
    override operator fun invoke(manifestEndpoint: String,
                                 manifestTypeEndpoint: String,
                                 requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> = requestsInterface.manifestingManifesting(manifestEndpoint, manifestTypeEndpoint, requestBody)
}
