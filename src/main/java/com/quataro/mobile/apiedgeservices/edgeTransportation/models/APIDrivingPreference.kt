/*
 * Models a set of driving preferences for Gson: a base coordinate, a maximum distance, a minimum
 * price, a maximum trip distance in meters and a freelancer flag, each nullable and bound to a
 * fixed JSON key.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIDrivingPreference {

    @Expose
    @SerializedName("baseLocation")
    var baseLocation: APICoordinate? = null

    @Expose
    @SerializedName("maxDistance")
    var maxDistance: Double? = null

    @Expose
    @SerializedName("minPrice")
    var minPrice: Double? = null

    @Expose
    @SerializedName("maxTripDistanceInMeter")
    var maxTripDistanceInMeter: Double? = null

    @Expose
    @SerializedName("freeLancer")
    var freeLancer: Boolean? = null

    constructor()

    /**
     * Accepts only non-null arguments, so an instance built here starts with all five fields set.
     */
    constructor(
        baseLocation: APICoordinate,
        maxDistance: Double,
        minPrice: Double,
        maxTripDistanceInMeter: Double,
        freeLancer: Boolean,
    ) {
        this.baseLocation = baseLocation
        this.maxDistance = maxDistance
        this.minPrice = minPrice
        this.maxTripDistanceInMeter = maxTripDistanceInMeter
        this.freeLancer = freeLancer
    }
}
