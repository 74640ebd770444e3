/*
 * Gson model for a driver's base coordinate, license, distance limits and tags, used as the driver
 * part of the registration request; all fields are nullable and mutable.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APICoordinate
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIDriverInfo {
    @Expose
    @SerializedName("base")
    var base: APICoordinate? = null

    @Expose
    @SerializedName("license")
    var license: String? = null

    @Expose
    @SerializedName("maxDistance")
    var maxDistance: Double? = null

    @Expose
    @SerializedName("tags")
    var tags: ArrayList<String>? = null

    @Expose
    @SerializedName("maxTripDistanceInMeter")
    var maxTripDistanceInMeter: Double? = null

    /**
     * This is the only constructor, so every field must be passed, with null allowed for any of
     * them; note that tags comes after maxTripDistanceInMeter here, unlike the field order.
     */
    constructor(base: APICoordinate?, license: String?, maxDistance: Double?, maxTripDistanceInMeter: Double?, tags: ArrayList<String>?) {
        this.base = base
        this.license = license
        this.maxDistance = maxDistance
        this.tags = tags
        this.maxTripDistanceInMeter = maxTripDistanceInMeter
    }
}
