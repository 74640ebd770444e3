/*
 * Turns service.putawayEnterExpiryDate into a Function3 value, so callers can invoke the endpoint
 * without holding the service. The header, instance id and body pass through unchanged, and the
 * Call comes back unexecuted.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

internal class PutawayEnterExpiryDateReference(private val service: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // The argument order must match the service signature. Both leading parameters are String,
        // so a swap would go unnoticed at compile time.
        return service.putawayEnterExpiryDate(authorizationHeader, instanceId, body)
    }
}
