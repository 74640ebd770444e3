/*
 * Pairs driver details with vehicle details in one request object; either may be null.
 */
package com.ralbebex.tms.mobile.domain.entities.onboarding

import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity

class DriverRegisterRequestEntity(
    var driverInfo: DriverInfoEntity?,
    var vehicleInfo: VehicleInfoEntity?
)
