/*
 * Pairs a vehicle status question with its answer and the vehicle, driver, itinerary and trip
 * identifiers; every field defaults to null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class AnswerResponseEntity(
    val vehicleStatusQuestion: SurveyQuestionEntity? = null,
    val answer: String? = null,
    val vehicleId: String? = null,
    val driverId: String? = null,
    val itineraryId: String? = null,
    val driverName: String? = null,
    val vehicleLicensePlate: String? = null,
    val tripCode: String? = null
) {
}
