/*
 * Holds one serializable driver location report: device, driver, vehicle, trailer and itinerary
 * ids, a timestamp, optional position and motion, and a status that defaults to IDLE_OTHER.
 */
package com.ralbebex.tms.mobile.domain.entities.driverlocation

import java.io.Serializable

class DriverLocationEntity(
        var deviceId: String?,
        val driverId: String?,
        var vehicleId: String?,
        val trailerIds: List<String>?,
        val itineraryId: String?,
        var timestamp: String?,
        var location: GeoLocationEntity?,
        var kinematics: KinematicsEntity?,
        var epochs: Long?,
        val status: DriverStatus = DriverStatus.IDLE_OTHER) : Serializable {

    /**
     * Returns null when location is unset or its latitude is null.
     */
    fun latitude() : Double? {
        return location?.latitude
    }

    fun longitude() : Double? {
        return location?.longitude
    }
}
