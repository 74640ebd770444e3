/*
 * Turns the putaway repeat-scan request into a function value, so callers can hold or replace it
 * without depending on FullWmsRequestsInterface.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * Two String arguments come before the request body; the returned Retrofit Call runs only when
 * execute or enqueue is called, and only once.
 */
internal typealias InventoryTransferPutawayRepeatScanProduct = (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

// Bound reference to the interface's repeat-scan request for putaway.
internal fun inventoryTransferPutawayRepeatScanProduct(requests: FullWmsRequestsInterface): InventoryTransferPutawayRepeatScanProduct =
    requests::inventoryTransferPutawayRepeatScan
