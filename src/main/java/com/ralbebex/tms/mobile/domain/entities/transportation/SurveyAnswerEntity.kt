/*
 * Holds one survey answer with the vehicle, driver and trip it concerns; every field defaults to
 * null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class SurveyAnswerEntity(
    val vehicleStatusQuestion: Int?=null,
    val answer: String?=null,
    val vehicleId: String?=null,
    val driverId: String?=null,
    val itineraryId: String?=null,
    val driverName: String?=null,
    val vehicleLicensePlate: String?=null,
    val tripCode: String?=null
)
