/*
 * Receives the result of a call that returns WMS action data, as a nullable list plus a nullable
 * APIError.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import java.util.ArrayList

interface PoActionsCallback {
    fun onActionResult(response: ArrayList<APIWMSActionDataResponse>?, apiError: APIError?)

}
