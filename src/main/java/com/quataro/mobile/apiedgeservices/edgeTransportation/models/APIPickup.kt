/*
 * Gson model of an itinerary's pickup: its address, a time window held as Long startDate and
 * endDate, a distance, and metadata for each shipment handled there.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for Gson, and
 * absent keys stay null.
 */
class APIPickup(
    @field:Expose
    @field:SerializedName("type") val type: String? = null,
    @field:Expose
    @field:SerializedName("address") val address: APIAddress? = null,
    @field:Expose
    @field:SerializedName("startDate") val startDate: Long? = null,
    @field:Expose
    @field:SerializedName("endDate") val endDate: Long? = null,
    @field:Expose
    @field:SerializedName("distance") val distance: Double? = null,
    @field:Expose
    @field:SerializedName("shipmentsMeta") val shipmentsMeta: ArrayList<APIShipmentsMeta>? = null
)
