package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * Function3 adapter over requests.inventoryAdjustmentEnterQuantity.
 */
private class InventoryAdjustmentEnterQuantityFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * The quantity travels inside p3 untouched; nothing here checks zero, negative or missing
     * values.
     */
    override fun invoke(p1: String, p2: String, p3: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inventoryAdjustmentEnterQuantity(
            p1,
            p2,
            p3
        )

}
