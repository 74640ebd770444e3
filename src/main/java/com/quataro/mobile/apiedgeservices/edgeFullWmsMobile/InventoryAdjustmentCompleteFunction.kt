/*
 * Adapts inventoryAdjustmentComplete of FullWmsRequestsInterface to a Function3 over an
 * authorization header, an instance id and an action body, and returns the unsent Retrofit Call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

private class InventoryAdjustmentCompleteFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * The response type matches the inspection adapters, so one handler can consume the Call from
     * this step and from those alike.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inventoryAdjustmentComplete(
            authorizationHeader,
            instanceId,
            body
        )

}
