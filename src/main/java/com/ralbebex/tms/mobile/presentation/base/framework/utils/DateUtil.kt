package com.ralbebex.tms.mobile.presentation.base.framework.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 *@description Util class to return different format of date.
 *             Handle different senaario of date
 */

object DateUtil {

    /**
     * method to format the time into hh:mm
     * @param seconds : Time in seconds
     * @return formated time string
     */
    fun formatTime(seconds: Long): String {
        // Seconds are dropped and hours do not wrap at 24, e.g. 90061 gives "25:01".
        return String.format("%02d:%02d", seconds / 3600, (seconds % 3600) / 60)
    }

    /**
     * method to return date in string
     * @param date : Date to convert to string
     * @param type : format of date
     * @return date in string formate
     */
    fun formateDate(
        date: Date,
        type: DateFormate,
        locale: Locale = Locale.getDefault()
    ): String {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe.
        val dateFormate = SimpleDateFormat(type.value, locale)
        // ISO times are written in UTC, which its Z marks.
        if (type == DateFormate.ISO) dateFormate.timeZone = TimeZone.getTimeZone("UTC")

        return dateFormate.format(date)
    }

    fun formatToIso(date: String): String {
        // Input must match yyyy-MM-dd. The 'Z' in the output is a quoted literal, so the time
        // stays in the default time zone and is not converted to UTC.
        val date: Date = SimpleDateFormat(DateFormate.yyyyMMdd.value).parse(date)
        return formateDate(date, DateFormate.location, Locale.ENGLISH)
    }

    /**
     * method to return formated date from string
     * @param date : Date string to formate
     * @param fromType : format of string
     * @param toType : format of date
     * @return date in string formate
     */
    @Throws(ParseException::class)
    fun formatDateFromString(date: String, fromType: DateFormate, toType: DateFormate): String{

        // Throws ParseException when date does not match fromType. Parsing uses the default locale
        // and time zone.
        val d = SimpleDateFormat(fromType.value).parse(date)
        return formateDate(d, toType)

    }

    /**
     * method to return date from timestamp
     * @param timestamp : timestamp
     * @return formated string
     */
    fun formateTimestamp(timestamp: Long, type: DateFormate): String {
        // timestamp is in milliseconds since the epoch.
        return formateDate(Date(timestamp), type, Locale.ENGLISH)
    }


    /**
     * Enum class for date format
     */
    enum class DateFormate(val value: String) {
        HHmmss("HH:mm:ss"),
        yyyyMMdd("yyyy-MM-dd"),
        EddMMM("E dd, MMM"),
        EddMMMM("E dd, MMMM"),
        hhmma("hh:mm a"),
        EddMMMMhhmma("E dd, MMMM | hh:mm a"),
        /**
         * Here 'sss' is seconds padded to three digits, e.g. 045, not milliseconds.
         */
        yyyyMMdd_HHmmss("yyyyMMdd_HHmmss.sss"),
        EddMMMhhmma("E dd, MMM | hh:mm a"),
        EddMMMhhmm("E dd, MMM | hh:mm"),
        location("yyyy-MM-dd'T'HH:mm:ss'Z'"),
        ISO("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    }
}
