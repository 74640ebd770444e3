/*
 * Holds a FullWmsRequestsInterface and exposes its rtvScanLocation request as something callers
 * can call like a function.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvScanLocationRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Passes the three arguments straight through without checks; the caller must execute or
     * enqueue the returned Call.
     */
    operator fun invoke(warehouseCode: String, additionalPath: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvScanLocation(warehouseCode, additionalPath, body)
    }
}
