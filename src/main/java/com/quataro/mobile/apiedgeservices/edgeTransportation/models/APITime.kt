/*
 * Gson model of a time value split into seconds and nanos, both held as nullable Double.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APITime(@field:Expose @field:SerializedName("seconds")    val seconds : Double? = null,
                   @field:Expose @field:SerializedName("nanos")      val nanos   : Double? = null)
