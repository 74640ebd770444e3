/*
 * Holds a FullWmsRequestsInterface so its rtvCompleteReceive request can be passed around and
 * invoked like a function.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

class RtvCompleteReceiveRef(private val receiver: FullWmsRequestsInterface) {
    /**
     * Forwards all three arguments in the same order, with no checks; the caller runs the returned
     * Call and reads the wrapped list.
     */
    operator fun invoke(warehouseCode: String, additionalPath: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return this.receiver.rtvCompleteReceive(warehouseCode, additionalPath, body)
    }
}
