/*
 * Adapts the picking start-process action of FullWmsRequestsInterface into a function value that,
 * unlike the other picking steps, takes no batch code.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Its two-argument type keeps it from being mixed up with the three-argument references.
 */
internal class InventoryTransferPickingStartReference(
    private val service: FullWmsRequestsInterface
) : (String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<java.util.ArrayList<APIWMSActionDataResponse>>> {
    override fun invoke(
        orderNumber: String,
        body: APIWMSActionRequestBody
    ) = service.inventoryTransferPickingStartProcess(orderNumber, body)
}
