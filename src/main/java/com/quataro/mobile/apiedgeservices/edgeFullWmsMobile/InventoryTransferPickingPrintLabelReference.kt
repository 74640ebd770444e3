/*
 * Lets the print-label action of FullWmsRequestsInterface be passed around as a function value
 * instead of a reference to the whole service.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Only the injected service is kept, so one instance can be reused for many calls.
 */
internal class InventoryTransferPickingPrintLabelReference(
    private val service: FullWmsRequestsInterface
) : (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<java.util.ArrayList<APIWMSActionDataResponse>>> {
    override fun invoke(
        orderNumber: String,
        batchCode: String,
        body: APIWMSActionRequestBody
    ) = service.inventoryTransferPickingPrintLabel(orderNumber, batchCode, body)
}
