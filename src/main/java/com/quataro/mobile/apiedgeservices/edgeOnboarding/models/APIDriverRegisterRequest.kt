/*
 * Gson request body that pairs driver details with vehicle details for registration; both parts
 * are nullable and mutable, and must be passed because neither has a default.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIVehicleInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIDriverRegisterRequest(
        @field:Expose
        @field:SerializedName("driverInfo")
        var driverInfo: APIDriverInfo?,
        @field:Expose
        @field:SerializedName("vehicleInfo")
        var vehicleInfo: APIVehicleInfo?
)
