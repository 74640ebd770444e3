/*
 * Mutable record of one trip event, such as an arrival, departure, exception, rejection or unload,
 * carrying its times, location, coordinates and per-item outcomes.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import com.ralbebex.tms.mobile.domain.usecases.transportation.EventType

/**
 * Every property is nullable and defaults to null, so a caller can create it empty and set only
 * the fields its event needs.
 */
class TriggerEventEntity (
    var arrivalTime: Long? = null,
    var coordinate: CoordinateEntity? = null,
    var departureTime: Long? = null,
    var exceptionCode: String? = null,
    var exceptionMessage: String? = null,
    var exceptionParam: Map<String, String>? = null,
    var eventType: EventType? = null,
    var itineraryId: String? = null,
    var locationId: String? = null,
    var rejectCode: String? = null,
    var rejectMessage: String? = null,
    var timestamp: Long? = null,
    var unloadedShipmentId: String? = null,
    var unloadedSuccessfulItems: String? = null,
    var unsuccessfulItemsWithReason: Map<String, Int>? = null,
    var updateAddress: Boolean? = null,
    var updatedCoordinates: CoordinateEntity? = null
)
