/*
 * Wraps the rtvPack request of a FullWmsRequestsInterface so callers invoke it through this
 * object's invoke operator.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvPackRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Forwards the three arguments in order without validation; the returned Call must still be
     * executed or enqueued.
     */
    operator fun invoke(warehouseCode: String, additionalPath: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvPack(warehouseCode, additionalPath, body)
    }
}
