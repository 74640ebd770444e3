/*
 * Describes closing a trip: the itinerary id, a nested coordinate and a timestamp, all nullable
 * for Gson.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only timestamp is a var, so it can be assigned after construction; coordinate and itineraryId
 * stay fixed.
 */
class APICloseTrip(
        @field:Expose
        @field:SerializedName("coordinate")
        val coordinate: APICoordinate? = null,

        @field:Expose
        @field:SerializedName("itineraryId")
        val itineraryId: String? = null,

        @field:Expose
        @field:SerializedName("timestamp")
        var timestamp: Long? = null
)
