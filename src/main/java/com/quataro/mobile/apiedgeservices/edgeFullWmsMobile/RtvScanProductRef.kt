/*
 * Wraps the rtvScanProduct request of a FullWmsRequestsInterface so it can be stored and called
 * like a function.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvScanProductRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Hands all arguments on unchanged; the result arrives only after the caller runs the Call, as
     * a wrapped list.
     */
    operator fun invoke(warehouseCode: String, additionalPath: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvScanProduct(warehouseCode, additionalPath, body)
    }
}
