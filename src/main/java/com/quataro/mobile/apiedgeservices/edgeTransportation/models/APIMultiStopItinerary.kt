/*
 * Gson model of a multi-stop itinerary: price, distance, vehicle and trailers, load, a pickup and
 * its APIStop entries. The stop entries may arrive under either the stops key or the itineraries
 * key. getStopsList returns whichever of the two is filled, so callers should read stops through
 * it rather than through the raw fields.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIMultiStopItinerary(
    @field:Expose
    @field:SerializedName("itineraryId") val id: String? = null,
    @field:Expose
    @field:SerializedName("status") val status: String? = null,
    @field:Expose
    @field:SerializedName("price") val price: APIPrice? = null,
    @field:Expose
    @field:SerializedName("totalDistance") val totalDistance: Double? = null,
    @field:Expose
    @field:SerializedName("vehicleId") val vehicleId: String? = null,
    @field:Expose
    @field:SerializedName("trailerIds") val trailerIds: List<String>? = null,
    @field:Expose
    @field:SerializedName("manifesto") val manifesto: String? = null,
    @field:Expose
    @field:SerializedName("load") val load: APILoad? = null,
    @field:Expose
    @field:SerializedName("pickup") val pickup: APIPickup? = null,
    @field:Expose
    @field:SerializedName("stops") val stops: ArrayList<APIStop>? = null,
    @field:Expose
    @field:SerializedName("itineraries") val itineraries: ArrayList<APIStop>? = null,
    @field:Expose
    @field:SerializedName("tripCode") val tripCode: String? = null,
    @field:Expose
    @field:SerializedName("summaryCode") val summaryCode: String? = null,
    @field:Expose
    @field:SerializedName("itineraryType") val itineraryType: String? = null
) {
    // Falls back to itineraries when stops is null or empty.
    fun getStopsList(): ArrayList<APIStop>? = stops.takeIf { !it.isNullOrEmpty() } ?: itineraries
}
