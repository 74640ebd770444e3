/*
 * Carries a coordinate, itinerary id and timestamp; only the timestamp is mutable.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class CloseTripEntity(
        val coordinate: CoordinateEntity? = null,
        val itineraryId: String? = null,
    var timestamp: Long?=null
) {
}
