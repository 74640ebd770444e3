/*
 * Serializable vehicle record that turns its raw type string into a VehicleType once, at
 * construction, and computes cargo volume from its size on each read. Only `type` is public, so
 * callers read the enum rather than the raw string.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class VehicleModel(
    var id:String?,
    var name: String?,
    var vin: String?,
    var owner: String?,
    var address: String?,
    var licensePlate: String?,
    private val typeString: String?,
    var size: DimensionModel?,
    var capacity: DimensionModel?,
    var tempRange: DoubleRangeModel?,
    var tareWeight: Double?,
    var maxWeight: Double?,
    var startingWeight:Double?,
    var axles: Int?,
    var maxTrailers: Int?
) : Serializable {

    /**
     * Not a constructor argument, so every new instance starts unselected.
     */
    var isSelected:Boolean = false
    var type: VehicleType? = null

    init {
        // Initializing here to enum type; unknown values leave it null
        try {
            // A null typeString also ends in the catch, so `type` stays null. The match is exact
            // and case-sensitive against constant names: "REEFER" resolves, "reefer" does not.
            type = VehicleType.valueOf(typeString?:"")
        }
           catch (e:Exception){

           }
    }

    /**
     * Recomputed on every access, and a missing size or dimension counts as 0.0. So 2.0, 1.5, 3.0
     * gives 9.0, while 2.0, 1.5, null gives 0.0.
     */
    val volume: Double get() {
        val sizeLength: Double = size?.length?:0.0
        val sizeWidth: Double = size?.width?:0.0
        val sizeHeight: Double = size?.height?:0.0
        return sizeLength * sizeWidth * sizeHeight
    }


}
