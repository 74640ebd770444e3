package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps any payload under the key data, next to an error string. Gson needs a TypeToken to rebuild
 * T.
 */
class APIWMSResponse<T> {

    @SerializedName("data")
    @Expose
    var results: T? = null

    @SerializedName("error")
    @Expose
    var error: String? = null
}
