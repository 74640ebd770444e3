/*
 * Records one itinerary event for a shipment and vehicle, with a status, timestamp, optional
 * message, coordinates and stop type.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

class ItineraryUpdateEntity(
    val shipmentId: String,
    val vehicleId: String,
    var status: String,
    val timestamp: Long,
    val message: String?,
    val latitude: Double?,
    val longitude: Double?,
    val updateAddress: Boolean? = false,
    val type: StopModel.StopType?
)
