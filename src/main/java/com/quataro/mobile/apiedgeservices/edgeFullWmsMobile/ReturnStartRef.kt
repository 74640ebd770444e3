/*
 * Holds a FullWmsRequestsInterface and exposes its returnStartProcess request as a callable value,
 * adding no logic of its own.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class ReturnStartRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Passes both arguments through unchanged; the returned Call does nothing until the caller
     * executes or enqueues it.
     */
    operator fun invoke(warehouseCode: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.returnStartProcess(warehouseCode, body)
    }
}
