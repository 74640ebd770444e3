/*
 * Models a driving time window for Gson: start and end times as separate hour and minute integers,
 * drivingDays as plain strings with no format checked here, and a start and end date as Calendar
 * values.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Calendar

class APIDrivingSchedule {

    @Expose
    @SerializedName("startHour")
    var startHour: Int? = null

    @Expose
    @SerializedName("startMinute")
    var startMinute: Int? = null

    @Expose
    @SerializedName("endHour")
    var endHour: Int? = null

    @Expose
    @SerializedName("endMinute")
    var endMinute: Int? = null

    @Expose
    @SerializedName("drivingDays")
    var drivingDays: List<String>? = null

    /**
     * Gson's built-in Calendar adapter writes these dates as objects with year, month, dayOfMonth,
     * hourOfDay, minute and second fields rather than as one string.
     */
    @Expose
    @SerializedName("startDate")
    var startDate: Calendar? = null

    @Expose
    @SerializedName("endDate")
    var endDate: Calendar? = null

    constructor()

    constructor(
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        drivingDays: List<String>,
        startDate: Calendar,
        endDate: Calendar,
    ) {
        this.startHour = startHour
        this.startMinute = startMinute
        this.endHour = endHour
        this.endMinute = endMinute
        this.drivingDays = drivingDays
        this.startDate = startDate
        this.endDate = endDate
    }
}
