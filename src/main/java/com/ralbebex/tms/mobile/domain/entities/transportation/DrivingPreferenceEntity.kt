/*
 * An immutable, all-nullable holder of a base location, maximum distance, minimum price and
 * freeLancer flag.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class DrivingPreferenceEntity(
    val baseLocation: CoordinateEntity?,
    val maxDistance: Double?,
    val minPrice: Double?,
    val freeLancer: Boolean?
)
