/*
 * Builds a Gson body that reports the current coordinate for one shipment id.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APILocationUpdateBody(
    @Expose
    @SerializedName("shipmentId")
    val shipmentId: String? = null,

    @Expose
    @SerializedName("currentLocation")
    val currentLocation: APICoordinate? = null,
)
