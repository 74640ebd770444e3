package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.common.APIError

/**
 * A simple model describing a WMS action response callback.
 *
 * @param T the responseType that is expected to be returned.
 */
interface WmsCallback<T> {
    /**
     * The callback method for calls to the WMS Full Edge Mobile API.
     *
     * @param response the response model that is returned, if valid.
     * @param apiError potential error that occurred.
     */
    fun onActionResult(response: T?, apiError: APIError?)
}
