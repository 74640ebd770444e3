/*
 * Wraps the picking-complete call of FullWmsRequestsInterface as a three-argument function value
 * that returns a Retrofit Call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Because it implements the Kotlin function type, an instance can be called like a lambda or
 * passed wherever that function type is expected.
 */
internal class InventoryTransferPickingCompleteReference(
    private val service: FullWmsRequestsInterface
) : (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<java.util.ArrayList<APIWMSActionDataResponse>>> {
    override fun invoke(
        orderNumber: String,
        batchCode: String,
        body: APIWMSActionRequestBody
    ) = service.inventoryTransferPickingComplete(orderNumber, batchCode, body)
}
