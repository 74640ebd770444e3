/*
 * Request body for confirming loading, with a force flag and a position as Double latitude and
 * longitude.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three properties are mutable and default to null, and by default Gson omits null fields when
 * serializing.
 */
class APIConfirmLoadingMWRequest(

        @field:Expose
        @field:SerializedName("forceConfirm")
        var forceConfirm: Boolean? = null,

        @field:Expose
        @field:SerializedName("latitude")
        var latitude: Double? = null,

        @field:Expose
        @field:SerializedName("longitude")
        var longitude: Double? = null
)
