/*
 * Turns the putaway enter-quantity request into a function value, so callers can hold or replace
 * it without depending on FullWmsRequestsInterface.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * The interface method must keep this exact parameter list or the bound reference stops compiling;
 * the Call sends nothing until executed or enqueued.
 */
internal typealias InventoryTransferPutawayEnterProductQuantity = (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

// Bound reference to the interface's enter-quantity request for putaway.
internal fun inventoryTransferPutawayEnterProductQuantity(requests: FullWmsRequestsInterface): InventoryTransferPutawayEnterProductQuantity =
    requests::inventoryTransferPutawayEnterQuantity
