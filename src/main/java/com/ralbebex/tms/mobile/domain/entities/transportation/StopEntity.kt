/*
 * Describes one stop: type, address, date range, shipments and distance or timing values, all
 * nullable so any may be absent.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class StopEntity(
    val type: String?,
    val subType: String?,
    val address: AddressEntity?,
    val startDate: Long?,
    val endDate: Long?,
    val shipmentsMeta: ArrayList<ShipmentsMetaEntity>?,
    val distance: Double?,
    val departureTime: Double?,
    val serviceTime: String?,
    val drivingTime: String?,
    val drivingDistance: String?,
    val locationId: String?
)
