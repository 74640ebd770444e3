/*
 * Binds the rtvEnterProductQuantity request of a FullWmsRequestsInterface to an object that can be
 * called like a function.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvEnterProductQuantityRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Hands warehouseCode, additionalPath and body on as given; nothing is checked or changed
     * here, and the request is sent only when the Call is run.
     */
    operator fun invoke(warehouseCode: String, additionalPath: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvEnterProductQuantity(warehouseCode, additionalPath, body)
    }
}
