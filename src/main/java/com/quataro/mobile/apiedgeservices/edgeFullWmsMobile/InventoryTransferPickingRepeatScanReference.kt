/*
 * Forwards repeat-scan requests to FullWmsRequestsInterface through a three-argument function
 * value that returns a Retrofit Call.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

internal class InventoryTransferPickingRepeatScanReference(
    private val service: FullWmsRequestsInterface
) : (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<java.util.ArrayList<APIWMSActionDataResponse>>> {
    /**
     * A Retrofit Call can run only once, so a retry needs a fresh invoke or a clone of the
     * returned Call.
     */
    override fun invoke(
        orderNumber: String,
        batchCode: String,
        body: APIWMSActionRequestBody
    ) = service.inventoryTransferPickingRepeatScan(orderNumber, batchCode, body)
}
