/*
 * Holds the sell result with its status as a plain string, so matching it to SellingStatusEnum
 * takes a name comparison.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APISellingResponse {

    @SerializedName("sellingStatus")
    @Expose
    var sellingStatus: String? = null

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null

    enum class SellingStatusEnum()
    {
        SUCCESS,
        FAILED
    }
}
