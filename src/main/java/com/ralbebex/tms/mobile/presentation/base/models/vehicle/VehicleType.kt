/*
 * Lists the vehicle types that VehicleModel resolves by constant name. Each constant pairs a
 * drawable id for its icon with a display description. Only the named body types have real icons
 * and readable labels; the rest carry placeholder values.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import com.ralbebex.tms.mobile.R

/**
 * VehicleModel looks constants up with valueOf, so the constant names must equal the incoming type
 * strings. Renaming one makes matching data resolve to a null type.
 */
enum class VehicleType private constructor(val resource: Int,val  description:String) {
    VAN(R.drawable.ic_open_truck,"Van Truck"),
    /**
     * These two have resource 0, which Android never assigns to a real resource, and an empty
     * description. Code that shows an icon or label must cope with both.
     */
    STRAIGHT_TRUCK_ENCLOSED(0,""),
    TRACTOR_TRAILER_ENCLOSED(0,""),
    /**
     * VAN, OPEN, SEDAN and SUV all reuse ic_open_truck, so the icon alone does not tell them
     * apart.
     */
    OPEN(R.drawable.ic_open_truck,"Open Truck"),
    DRY_BOX(R.drawable.ic_dry_box,"Dry Box"),
    REEFER(R.drawable.ic_reefer_truck,"Reefer Truck"),
    FLAT_BED(R.drawable.ic_flat_bed,"Flat Bed"),
    SIDE_CURTAIN(R.drawable.ic_side_curtain,"Side Curtain"),
    BULKER(R.drawable.ic_bulker_truck,"Bulker Truck"),
    SEDAN(R.drawable.ic_open_truck,"Sedan Truck"),
    SUV(R.drawable.ic_open_truck,"SUV Truck"),
    /**
     * From here to the end, every constant has resource 0 and uses its own name as description, so
     * any label shown is the raw code.
     */
    LTL_DRY(0, "LTL_DRY"),
    TL_10T_DRY2(0, "TL_10T_DRY2"),
    LTL_TC3_P6(0, "LTL_TC3_P6"),
    TL_10T_DRY1(0, "TL_10T_DRY1"),
    TL_10T_TC5(0, "TL_10T_TC5"),
    TL_10T_TC8(0, "TL_10T_TC8"),
    B_LTL_TC(0, "B_LTL_TC"),
    B_LTL_DRY(0, "B_LTL_DRY"),
    TL_10T_TC6(0, "TL_10T_TC6"),
    TL_10T_TC4(0, "TL_10T_TC4"),
    TL_10T_TC2(0, "TL_10T_TC2"),
    B_10TON_DRY(0, "B_10TON_DRY"),
    LTL_DRY2(0, "LTL_DRY2"),
    LTL_1TON_TC1(0, "LTL_1TON_TC1"),
    B_TL_DRY(0, "B_TL_DRY"),
    TL_10T_TC7(0, "TL_10T_TC7"),
    LTL_TC2_P6(0, "LTL_TC2_P6"),
    TL_10T_TC3(0, "TL_10T_TC3"),
    B_10TON_TC(0, "B_10TON_TC"),
    LTL_DRY3(0, "LTL_DRY3"),
    TL_10T_TC1(0, "TL_10T_TC1"),
    LTL_HALF_TON_TC(0, "LTL_HALF_TON_TC"),
    LTL_TC2_P8(0, "LTL_TC2_P8"),
    B_TL_TC(0, "B_TL_TC"),
    LTL_TC3_P8(0, "LTL_TC3_P8"),
    LTL_TC(0, "LTL_TC");
}
