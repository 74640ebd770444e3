/*
 * Binds the rtvStartProcess request of a FullWmsRequestsInterface to a callable object that adds
 * no behaviour.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvStartReceiveRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Takes no additionalPath and forwards only warehouseCode and body; the returned Call still
     * has to be executed or enqueued.
     */
    operator fun invoke(warehouseCode: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvStartProcess(warehouseCode, body)
    }
}
