/*
 * Turns the putaway scan-equipment request into a function value, so callers can hold or replace
 * it without depending on FullWmsRequestsInterface.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * If the interface method's parameters or return type change, this alias must change with it, or
 * the bound reference will not compile.
 */
internal typealias InventoryTransferPutawayScanEquipment = (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>

// Bound reference to the interface's scan-equipment request for putaway.
internal fun inventoryTransferPutawayScanEquipment(requests: FullWmsRequestsInterface): InventoryTransferPutawayScanEquipment =
    requests::inventoryTransferPutawayScanEquipment
