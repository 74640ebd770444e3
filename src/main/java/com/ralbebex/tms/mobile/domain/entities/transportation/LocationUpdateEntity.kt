/*
 * A mutable holder of a shipment id with a latitude and longitude, all defaulting to null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class LocationUpdateEntity(
    var shipmentId: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
