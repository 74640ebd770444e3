/*
 * Holds a daily time window as separate hour and minute fields, the named driving days, and a
 * Calendar date range; every field may be null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.util.Calendar

class DrivingScheduleEntity(
    val startHour: Int?,
    val startMinute: Int?,
    val endHour: Int?,
    val endMinute: Int?,
    val drivingDays: List<String>?,
    val startDate: Calendar?,//day, month, year
    val endDate: Calendar?
)
