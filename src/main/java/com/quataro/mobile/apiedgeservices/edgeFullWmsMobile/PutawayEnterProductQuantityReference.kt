/*
 * Exposes service.putawayEnterProductQuantity as a Function3, so this endpoint can be stored or
 * passed as a function. invoke adds nothing of its own and returns the Retrofit Call for the
 * caller to execute or enqueue.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

internal class PutawayEnterProductQuantityReference(private val service: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {
    override fun invoke(
        authorizationHeader: String,
        instanceId: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        // Forwards the arguments in the order received. authorizationHeader and instanceId are
        // both String, so only this order keeps them in the right positions.
        return service.putawayEnterProductQuantity(authorizationHeader, instanceId, body)
    }
}
