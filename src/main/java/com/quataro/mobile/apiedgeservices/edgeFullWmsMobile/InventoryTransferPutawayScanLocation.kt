/*
 * Turns the putaway scan-location request into a function value, so callers can hold or replace it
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
internal typealias InventoryTransferPutawayScanLocation = (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

// Bound reference to the interface's scan-location request for putaway.
internal fun inventoryTransferPutawayScanLocation(requests: FullWmsRequestsInterface): InventoryTransferPutawayScanLocation =
    requests::inventoryTransferPutawayScanLocation
