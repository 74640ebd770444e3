/*
 * Gson model for one stop, with each property bound to the JSON key in its SerializedName. The
 * @field target puts the annotations on the backing field, where Gson reads them. Every parameter
 * defaults to null, so a missing key leaves its property null.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Number-like values have mixed types. startDate and endDate are Long and distance and
 * departureTime are Double, but serviceTime, drivingTime and drivingDistance are String and must
 * be parsed before any arithmetic.
 */
class APIStop (
    @field:Expose @field:SerializedName("type")             val type            : String? = null,
    @field:Expose @field:SerializedName("subtype")          val subtype         : String? = null,
    @field:Expose @field:SerializedName("address")          val address         : APIAddress? = null,
    @field:Expose @field:SerializedName("startDate")        val startDate       : Long?  = null,
    @field:Expose @field:SerializedName("endDate")          val endDate         : Long?  = null,
    @field:Expose @field:SerializedName("shipmentsMeta")    val shipmentsMeta   : ArrayList<APIShipmentsMeta>? = null,
    @field:Expose @field:SerializedName("distance")         val distance        : Double? = null,
    @field:Expose @field:SerializedName("departureTime")    val departureTime   : Double? = null,
    @field:Expose @field:SerializedName("serviceTime")      val serviceTime     : String? = null,
    @field:Expose @field:SerializedName("drivingTime")      val drivingTime     : String? = null,
    @field:Expose @field:SerializedName("drivingDistance")  val drivingDistance : String? = null,
    @field:Expose @field:SerializedName("locationId")       val locationId      : String? = null
)
