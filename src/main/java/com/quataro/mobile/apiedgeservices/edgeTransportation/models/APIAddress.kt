/*
 * Holds a postal address with contact and map-coordinate details as Gson-mapped fields, each a
 * nullable String defaulting to null.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson can build an instance and leave absent JSON keys null. The property latitude uses the
 * JSON key "lat", while longitude keeps its full name; both coordinates travel as strings.
 */
class APIAddress(
		@field:Expose
	    @field:SerializedName("line1")
		val line1: String? = null,

		@field:Expose
		@field:SerializedName("line2")
		val line2: String? = null,

		@field:Expose
		@field:SerializedName("city")
		val city: String? = null,

		@field:Expose
		@field:SerializedName("country")
		val country: String? = null,

		@field:Expose
		@field:SerializedName("zipCode")
		val zipCode: String? = null,

		@field:Expose
		@field:SerializedName("attentionTo")
		val attentionTo: String? = null,

		@field:Expose
		@field:SerializedName("longitude")
		val longitude: String? = null,

		@field:Expose
		@field:SerializedName("lat")
		val latitude: String? = null,

		@field:Expose
		@field:SerializedName("displayName")
		val displayName: String? = null,

		@field:Expose
		@field:SerializedName("phone")
		val phone: String? = null,

		@field:Expose
		@field:SerializedName("destination")
		val destination: String? = null
)
