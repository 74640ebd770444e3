/*
 * Turns the receiving complete request into a function value, so callers can hold or replace it
 * without depending on FullWmsRequestsInterface.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * Two String arguments come before the body; the returned Call sends nothing until execute or
 * enqueue, and each instance runs once.
 */
internal typealias InventoryTransferReceiveComplete = (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

// Bound reference to the interface's complete request for receiving.
internal fun inventoryTransferReceiveComplete(requests: FullWmsRequestsInterface): InventoryTransferReceiveComplete =
    requests::inventoryTransferReceiveComplete
