/*
 * Carries a plain Gson result of a message and a success flag.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIManifestResponse(
    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("successful")
    var successful: Boolean? = null,
)
