/*
 * Exposes inventoryAdjustmentEnterQuantity of FullWmsRequestsInterface as a Function3 value, so
 * the quantity step of an inventory adjustment can be stored and called like a plain function. It
 * builds the Retrofit Call and returns it without sending.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * The requests dependency is supplied once at construction and is reused by every invoke of this
 * instance.
 */
private class InventoryAdjustmentEnterQuantityFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * The quantity travels inside body untouched; nothing here checks zero, negative or missing
     * values.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inventoryAdjustmentEnterQuantity(
            authorizationHeader,
            instanceId,
            body
        )

}
