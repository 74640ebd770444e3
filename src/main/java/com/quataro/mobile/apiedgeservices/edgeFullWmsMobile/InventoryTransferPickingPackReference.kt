/*
 * Turns the picking pack action of FullWmsRequestsInterface into a callable object with the same
 * shape as the other three-argument picking references.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

internal class InventoryTransferPickingPackReference(
    private val service: FullWmsRequestsInterface
) : (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<java.util.ArrayList<APIWMSActionDataResponse>>> {
    /**
     * The returned Call has not run yet; the caller must execute or enqueue it.
     */
    override fun invoke(
        orderNumber: String,
        batchCode: String,
        body: APIWMSActionRequestBody
    ) = service.inventoryTransferPickingPack(orderNumber, batchCode, body)
}
