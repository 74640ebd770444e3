/*
 * Gson model of a trip header decoded from JSON: each constructor property is bound to the JSON
 * key in its @SerializedName, and every property is nullable with a null default, so keys missing
 * from the payload stay null.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can use, and pickupLocations is decoded element by element into APIAddress objects.
 */
class APITripHeader(
    @SerializedName("summaryCode")
    @Expose
    val summaryCode: String? = null,
    @SerializedName("itineraryCode")
    @Expose
    val itineraryCode: String? = null,
    @SerializedName("itineraryId")
    @Expose
    val itineraryId: String? = null,
    @SerializedName("numOfWaybills")
    @Expose
    val numOfWaybills: Int? = null,
    @SerializedName("pickupLocations")
    @Expose
    val pickupLocations: ArrayList<APIAddress>? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("timestamp")
    @Expose
    val timestamp: Double? = null,
    @SerializedName("totalVolume")
    @Expose
    val totalVolume: Double? = null,
    @SerializedName("totalWeight")
    @Expose
    val totalWeight: Double? = null,
    @SerializedName("hasReturnToOriginStop")
    @Expose
    val hasReturnToOriginStop: Boolean? = null,
    @SerializedName("itineraryType")
    @Expose
    val itineraryType: String? = null,
    @SerializedName("totalStops")
    @Expose
    val totalStops: Int? = null,
    @SerializedName("totalDistance")
    @Expose
    val totalDistance: Double? = null
)
