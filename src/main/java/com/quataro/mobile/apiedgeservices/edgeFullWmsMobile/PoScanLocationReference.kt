/*
 * Adapts service.poScanLocation to a Function3, so a caller can hold this endpoint as a plain
 * function value. invoke forwards its three arguments and returns the Retrofit Call without
 * executing it.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

internal class PoScanLocationReference(private val service: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // authorizationHeader and instanceId are both String, so swapping them here would still
        // compile; keep this order.
        return service.poScanLocation(authorizationHeader, instanceId, body)
    }
}
