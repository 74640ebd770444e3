/*
 * Turns the putaway scan-product request into a function value, so callers can hold or replace it
 * without depending on FullWmsRequestsInterface.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * The response wraps an ArrayList of action data items; the Call stays idle until execute or
 * enqueue and may run only once.
 */
internal typealias InventoryTransferPutawayScanProduct = (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

// Bound reference to the interface's scan-product request for putaway.
internal fun inventoryTransferPutawayScanProduct(requests: FullWmsRequestsInterface): InventoryTransferPutawayScanProduct =
    requests::inventoryTransferPutawayScanProduct
