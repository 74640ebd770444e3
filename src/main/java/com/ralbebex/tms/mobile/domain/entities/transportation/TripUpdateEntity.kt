/*
 * Pairs a trip status string with a nullable success flag.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class TripUpdateEntity (
    var status: String?,
    var success: Boolean?
)
