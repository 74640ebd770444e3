/*
 * Uses the same method name as PoActionsCallback, but delivers one nullable suggestions response
 * instead of a list, plus a nullable APIError.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionSuggestionsResponse

interface PoSuggestionsCallback {
    fun onActionResult(response: APIWMSActionSuggestionsResponse?, apiError: APIError?)

}
