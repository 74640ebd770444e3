/*
 * Wraps the loadScanLocation request as a callable object, so code can hold it as a plain
 * function. Calling it passes an endpoint type, a location barcode and a request body through, and
 * returns the Retrofit Call for the caller to execute or enqueue.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Implementing the three-argument function type lets instances be passed anywhere such a function
 * is expected and be called with parentheses.
 */
internal class LoadScanLocation(private val requestsInterface: FullWmsRequestsInterface) :
    (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * The arguments go to loadScanLocation unchanged and in the same order. Both leading
     * parameters are Strings, so swapping them at a call site still compiles but sends the barcode
     * as the endpoint type.
     */
    override operator fun invoke(idTypeEndpoint: String,
                                 locationBarcode: String, requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> = requestsInterface.loadScanLocation(idTypeEndpoint, locationBarcode, requestBody)
}
