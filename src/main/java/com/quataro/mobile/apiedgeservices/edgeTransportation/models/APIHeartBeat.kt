/*
 * Models one position report for Gson, tying a latitude and longitude to itinerary, source and
 * vehicle ids, with a free-text message and a numeric timestamp.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are val, so callers set every value through the constructor.
 */
class APIHeartBeat(
    @Expose
    @SerializedName("itineraryId")
    val itineraryId: String? = null,

    @Expose
    @SerializedName("latitude")
    val latitude: Double? = null,

    @Expose
    @SerializedName("longitude")
    val longitude: Double? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("sourceId")
    val sourceId: String? = null,

    @Expose
    @SerializedName("timestamp")
    val timestamp: Double? = null,

    @Expose
    @SerializedName("vehicleId")
    val vehicleId: String? = null,
)
