/*
 * Gson model for one answer, holding the answer text together with driver, vehicle, itinerary and
 * trip fields. Properties are read-only vals that default to null, so an instance is filled once,
 * by the constructor or by Gson.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key vehicle_status_question is snake case, unlike the other keys. It maps to an Int, the
 * same type as APISurveyQuestion.id.
 */
class APISurveyAnswer(@field:Expose @field:SerializedName("vehicle_status_question")  val vehicleStatusQuestion        : Int? = null,
                           @field:Expose @field:SerializedName("answer")                    val answer                      : String? = null,
                           @field:Expose @field:SerializedName("vehicleId")                 val vehicleId                   : String? = null,
                           @field:Expose @field:SerializedName("driverId")                  val driverId                    : String? = null,
                           @field:Expose @field:SerializedName("itineraryId")               val itineraryId                 : String? = null,
                           @field:Expose @field:SerializedName("driverName")                val driverName                  : String? = null,
                           @field:Expose @field:SerializedName("vehicleLicensePlate")       val vehicleLicensePlate         : String? = null,
                           @field:Expose @field:SerializedName("tripCode")                  val tripCode                    : String? = null)
