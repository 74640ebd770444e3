/*
 * Driving preferences: a base coordinate, a maximum distance, a minimum price and a freelancer
 * flag, each nullable.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel

class DrivingPreferenceModel(
    val baseLocation: CoordinateModel?,
    val maxDistance: Double?,
    val minPrice: Double?,
    val freeLancer: Boolean?,
)
