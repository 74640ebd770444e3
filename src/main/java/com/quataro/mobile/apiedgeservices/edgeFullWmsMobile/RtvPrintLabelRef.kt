/*
 * Turns the rtvPrintLabel request of a FullWmsRequestsInterface into a value that callers can
 * invoke directly.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvPrintLabelRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Passes every argument through untouched; the caller runs the Call and unwraps the list in
     * APIWMSActionResponse.
     */
    operator fun invoke(warehouseCode: String, additionalPath: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvPrintLabel(warehouseCode, additionalPath, body)
    }
}
