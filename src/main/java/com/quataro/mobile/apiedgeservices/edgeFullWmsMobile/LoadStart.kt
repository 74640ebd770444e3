/*
 * Wraps the loadStartProcess request as a two-argument function object. Calling it forwards the
 * endpoint type and request body unchanged, and returns the Retrofit Call that the caller then
 * executes or enqueues to get the list-shaped action response.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Because it is a function type, a caller can swap in any lambda with the same signature, for
 * example a stub in tests.
 */
internal class LoadStart(private val requestsInterface: FullWmsRequestsInterface) :
    (String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * There is no validation or transformation here; an empty endpoint string reaches the request
     * interface exactly as given.
     */
    override operator fun invoke(
        idTypeEndpoint: String, requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requestsInterface.loadStartProcess(idTypeEndpoint, requestBody)
}
