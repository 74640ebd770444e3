/*
 * Gson model of a trip update reply: a nullable status text and success flag, null when the JSON
 * omits them.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APITripUpdateResponse(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("success")
    @Expose
    val success: Boolean? = null
)
