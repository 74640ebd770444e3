package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request to confirm or reject the trip
 */
class APIConfirmTripRequest(
        @field:Expose
        @field:SerializedName("message")
        val message: String? = null,

        @field:Expose
        @field:SerializedName("tripId")
        val tripId: String? = null,

        @field:Expose
        @field:SerializedName("confirm")
        val confirm: Boolean? = null
)
