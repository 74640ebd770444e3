/*
 * Carries an answer to a vehicle status question together with the vehicle, driver, itinerary and
 * trip identifiers it belongs to, as Gson-mapped nullable fields.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The nested APISurveyQuestion is read under the snake_case key vehicle_status_question, while
 * every other key is camelCase; a missing key leaves its property null.
 */
class APIAnswerResponse(
    @field:Expose
    @field:SerializedName("vehicle_status_question")
    val vehicleStatusQuestion: APISurveyQuestion? = null,

    @field:Expose
    @field:SerializedName("answer")
    val answer: String? = null,

    @field:Expose
    @field:SerializedName("vehicleId")
    val vehicleId: String? = null,

    @field:Expose
    @field:SerializedName("driverId")
    val driverId: String? = null,

    @field:Expose
    @field:SerializedName("itineraryId")
    val itineraryId: String? = null,

    @field:Expose
    @field:SerializedName("driverName")
    val driverName: String? = null,

    @field:Expose
    @field:SerializedName("vehicleLicensePlate")
    val vehicleLicensePlate: String? = null,

    @field:Expose
    @field:SerializedName("tripCode")
    val tripCode: String? = null
)
