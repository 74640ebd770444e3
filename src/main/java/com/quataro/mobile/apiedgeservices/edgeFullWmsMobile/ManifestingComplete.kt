/*
 * Wraps the manifestingComplete request as a callable object taking two path strings and a request
 * body. Calling it forwards all three unchanged to the request interface and hands back the
 * Retrofit Call, which the caller executes or enqueues to get the action response.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Shares its three-argument function type with the other manifesting wrappers, so callers holding
 * only the type cannot tell these steps apart.
 */
internal class ManifestingComplete(private val requestsInterface: FullWmsRequestsInterface) :
    (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * manifestEndpoint comes before manifestTypeEndpoint. Both are Strings, so a swapped pair
     * still compiles and only misroutes the request when it is sent.
     */
    override operator fun invoke(manifestEndpoint: String,
                                 manifestTypeEndpoint: String,
                                 requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> = requestsInterface.manifestingComplete(manifestEndpoint, manifestTypeEndpoint, requestBody)
}
