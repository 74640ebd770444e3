/*
 * Wraps the manifestingScanEquipment request as a callable object taking two path strings and a
 * request body. Calling it forwards them unchanged to the request interface and returns the
 * Retrofit Call, which the caller executes or enqueues to receive the action response.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Implementing the same function type as the other manifesting wrappers makes each wrapper
 * interchangeable at the type level; only the class picked decides the request.
 */
internal class ManifestingScanEquipment(private val requestsInterface: FullWmsRequestsInterface) :
    (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * Both Strings pass straight through in declaration order. An empty or swapped value is not
     * rejected here and only shows up in the request.
     */
    override operator fun invoke(manifestEndpoint: String,
                                 manifestTypeEndpoint: String,
                                 requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> = requestsInterface.manifestingScanEquipment(manifestEndpoint, manifestTypeEndpoint, requestBody)
}
