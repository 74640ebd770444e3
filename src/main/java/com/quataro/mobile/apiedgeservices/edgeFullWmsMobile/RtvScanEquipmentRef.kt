/*
 * Exposes the rtvScanEquipment request of a FullWmsRequestsInterface through an invoke operator,
 * with no extra logic.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvScanEquipmentRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Forwards warehouseCode, additionalPath and body as given; the request runs only when the
     * returned Call is executed.
     */
    operator fun invoke(warehouseCode: String, additionalPath: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvScanEquipment(warehouseCode, additionalPath, body)
    }
}
