/*
 * Gson model of an unload reply: a nullable message and success flag, mutable vars that stay null
 * when absent.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIUnloadMWResponse(
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("success")
    @Expose
    var success: Boolean? = null
)
