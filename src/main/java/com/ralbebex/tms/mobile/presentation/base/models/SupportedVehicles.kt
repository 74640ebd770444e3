/*
 * A read-only list of the vehicle types held here, kept in the order they are written.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleType

/**
 * The list holds only the VehicleType values named below, in this order and not in the enum's
 * declared order. A type left out is absent from the list, so support for a new type means adding
 * it here.
 */
val supportedVehicles = listOf(
        VehicleType.SEDAN,
        VehicleType.SUV,

        VehicleType.LTL_DRY,
        VehicleType.TL_10T_DRY2,
        VehicleType.LTL_TC3_P6,
        VehicleType.TL_10T_DRY1,
        VehicleType.TL_10T_TC5,
        VehicleType.TL_10T_TC8,
        VehicleType.B_LTL_TC,
        VehicleType.B_LTL_DRY,
        VehicleType.TL_10T_TC6,
        VehicleType.TL_10T_TC4,
        VehicleType.TL_10T_TC2,
        VehicleType.B_10TON_DRY,
        VehicleType.LTL_DRY2,
        VehicleType.LTL_1TON_TC1,
        VehicleType.B_TL_DRY,
        VehicleType.TL_10T_TC7,
        VehicleType.LTL_TC2_P6,
        VehicleType.TL_10T_TC3,
        VehicleType.B_10TON_TC,
        VehicleType.LTL_DRY3,
        VehicleType.TL_10T_TC1,
        VehicleType.LTL_HALF_TON_TC,
        VehicleType.LTL_TC2_P8,
        VehicleType.B_TL_TC,
        VehicleType.LTL_TC3_P8,
        VehicleType.LTL_TC,
)
