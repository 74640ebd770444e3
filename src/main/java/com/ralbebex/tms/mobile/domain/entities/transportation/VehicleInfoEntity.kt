/*
 * Vehicle id, base coordinate, maximum distance and onboarding vehicle details, all nullable and
 * mutable.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity

class VehicleInfoEntity(
    var vehicleId: String?,
    var base: CoordinateEntity?,
    var maxDistance: Double?,
    var params: VehicleEntity?
)
