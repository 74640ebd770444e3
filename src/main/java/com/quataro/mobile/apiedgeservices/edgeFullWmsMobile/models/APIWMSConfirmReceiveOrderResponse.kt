/*
 * Holds the reply to a receive-order confirmation as nullable constructor properties.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * and keys absent from the JSON stay null.
 */
class APIWMSConfirmReceiveOrderResponse(

    @SerializedName("facilityCode")
    @Expose
    var facilityCode: String? = null,

    @SerializedName("lastMile")
    @Expose
    var lastMile: Boolean? = null,

    @SerializedName("orderId")
    @Expose
    var orderId: String? = null,

    @SerializedName("keys")
    @Expose
    var keys: List<String>? = null,

    @SerializedName("domain")
    @Expose
    var domain: String? = null,

    @SerializedName("account")
    @Expose
    var account: String? = null
)
