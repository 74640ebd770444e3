/*
 * Gson model describing a vehicle by identity, owner, address, type, size, load capacity,
 * temperature range, weights, axle count and trailer limit; it nests the dimension model twice and
 * the range model once for structured values.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * None of the fourteen parameters has a default, so callers must pass each one, using null for
 * unknown values, and Kotlin generates no no-argument constructor for this class.
 */
class APIVehicle(
        @field:Expose
        @field:SerializedName("name")
        var name: String?,
        @field:Expose
        @field:SerializedName("vin")
        var vin: String?,
        @field:Expose
        @field:SerializedName("owner")
        var owner: String?,
        @field:Expose
        @field:SerializedName("address")
        var address: String?,
        @field:Expose
        @field:SerializedName("licensePlate")
        var licensePlate: String?,
        @field:Expose
        @field:SerializedName("type")
        var type: String?,
        @field:Expose
        @field:SerializedName("size")
        var size: APIDimension?,
        /**
         * Load / freight capacity
         */
        @field:Expose
        @field:SerializedName("capacity")
        var capacity: APIDimension?,
        /**
         * Temperature range
         */
        @field:Expose
        @field:SerializedName("tempRange")
        var tempRange: APIDoubleRange?,
        @field:Expose
        @field:SerializedName("tareWeight")
        var tareWeight: Double?,
        @field:Expose
        @field:SerializedName("maxWeight")
        var maxWeight: Double?,
        @field:Expose
        @field:SerializedName("startingWeight")
        var startingWeight: Double?,
        @field:Expose
        @field:SerializedName("axles")
        var axles: Int?,
        @field:Expose
        @field:SerializedName("maxTrailers")
        var maxTrailers: Int?
)
