/*
 * Wraps a response as an optional error string plus a typed payload read from the data key.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSActionResponse<T> {
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("data")
    @Expose
    var results: T? = null
}
