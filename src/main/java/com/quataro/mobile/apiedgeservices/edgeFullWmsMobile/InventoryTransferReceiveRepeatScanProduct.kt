/*
 * Turns the receiving repeat-scan request into a function value, so callers can hold or replace it
 * without depending on FullWmsRequestsInterface.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * Invoking the function only builds a Retrofit Call; no request is sent until execute or enqueue,
 * and one Call cannot run twice.
 */
internal typealias InventoryTransferReceiveRepeatScanProduct = (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

// Bound reference to the interface's repeat-scan request for receiving.
internal fun inventoryTransferReceiveRepeatScanProduct(requests: FullWmsRequestsInterface): InventoryTransferReceiveRepeatScanProduct =
    requests::inventoryTransferReceiveRepeatScan
