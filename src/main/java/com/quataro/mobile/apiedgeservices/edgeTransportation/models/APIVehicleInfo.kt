/*
 * Gson model of a vehicle's settings: an id, two distance values, a base APICoordinate and nested
 * APIVehicle params from the onboarding models.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIVehicleInfo
    (
    @field:Expose
    @field:SerializedName("vehicleId") var vehicleId: String? = null,
    @field:Expose
    @field:SerializedName("maxDistance") var maxDistance: Double? = null,
    @field:Expose
    @field:SerializedName("maxTripDistanceInMeters") var maxTripDistanceInMeters: Double? = null,
    @field:Expose
    @field:SerializedName("baseLocation") var baseLocation: APICoordinate? = null,
    @field:Expose
    @field:SerializedName("params") var params: APIVehicle? = null
)
