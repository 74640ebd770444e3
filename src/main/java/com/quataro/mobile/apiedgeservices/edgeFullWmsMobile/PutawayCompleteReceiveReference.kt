/*
 * Wraps service.putawayCompleteReceive as a Function3, so this endpoint can be handled as an
 * ordinary function value. Each invoke yields a fresh Retrofit Call that only runs once the caller
 * executes or enqueues it.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

internal class PutawayCompleteReceiveReference(private val service: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // authorizationHeader and instanceId share the type String, so the compiler would accept
        // them in swapped order; keep this order.
        return service.putawayCompleteReceive(authorizationHeader, instanceId, body)
    }
}
