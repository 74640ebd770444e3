/*
 * Wraps inventoryAdjustmentEnterVariance of FullWmsRequestsInterface as a Function3 that takes a
 * header, an instance id and a body, and returns the Retrofit Call for the variance step unsent.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

private class InventoryAdjustmentEnterVarianceFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * Network and HTTP failures show up only when the returned Call is executed or enqueued, never
     * while invoke runs.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inventoryAdjustmentEnterVariance(
            authorizationHeader,
            instanceId,
            body
        )

}
