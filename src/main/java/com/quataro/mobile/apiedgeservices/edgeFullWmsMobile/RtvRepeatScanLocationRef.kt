/*
 * Binds the rtvRepeatScanLocation request of a FullWmsRequestsInterface to a callable object,
 * adding no behaviour.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvRepeatScanLocationRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Arguments go to the receiver in the same order; the Call is returned unexecuted, so sending
     * it is the caller's job.
     */
    operator fun invoke(warehouseCode: String, additionalPath: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvRepeatScanLocation(warehouseCode, additionalPath, body)
    }
}
