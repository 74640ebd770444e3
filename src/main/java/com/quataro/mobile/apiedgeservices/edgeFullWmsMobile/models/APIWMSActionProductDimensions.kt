/*
 * Gson model of product height, length and width as whole numbers, each null when absent.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class APIWMSActionProductDimensions {
    @SerializedName("height")
    @Expose
    var height: Long? = null

    @SerializedName("length")
    @Expose
    var length: Long? = null

    @SerializedName("width")
    @Expose
    var width: Long? = null
}
