/*
 * Exposes the enter-product-quantity action of FullWmsRequestsInterface as a function taking order
 * number, batch code and request body.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

internal class InventoryTransferPickingEnterProductQuantityReference(
    private val service: FullWmsRequestsInterface
) : (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<java.util.ArrayList<APIWMSActionDataResponse>>> {
    /**
     * Arguments go through in the same order; both keys are String, so swapping them would compile
     * but send mismatched values.
     */
    override fun invoke(
        orderNumber: String,
        batchCode: String,
        body: APIWMSActionRequestBody
    ) = service.inventoryTransferPickingEnterProductQuantity(orderNumber, batchCode, body)
}
