/*
 * Turns the putaway start-process request into a function value, so callers can hold or replace it
 * without depending on FullWmsRequestsInterface.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * Unlike the other aliases here, only one String precedes the request body, matching the
 * start-process method's parameter list exactly.
 */
internal typealias InventoryTransferPutawayStart = (String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

// Bound reference to the interface's start-process request for putaway.
internal fun inventoryTransferPutawayStart(requests: FullWmsRequestsInterface): InventoryTransferPutawayStart =
    requests::inventoryTransferPutawayStartProcess
