/*
 * Pairs a time, kept as an unparsed string, with an action name.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson neither parses nor validates time, so readers get the raw text or null.
 */
class APIConfirmationTime(
    @field:Expose
    @field:SerializedName("time")
    val time: String? = null,

    @field:Expose
    @field:SerializedName("action")
    val action: String? = null
)
