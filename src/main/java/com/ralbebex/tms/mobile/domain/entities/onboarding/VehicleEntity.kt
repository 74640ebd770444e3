/*
 * Holds a vehicle's identity, dimensions, temperature range and weights as nullable fields, using
 * DimensionEntity for size and capacity.
 */
package com.ralbebex.tms.mobile.domain.entities.onboarding

class VehicleEntity(
    var name: String?,
    var vin: String?,
    var owner: String?,
    var address: String?,
    var licensePlate: String?,
    var type: String?,
    var size: DimensionEntity?,
    var capacity: DimensionEntity?,
    var tempRange: DoubleRangeEntity?,
    var tareWeight: Double?,
    var maxWeight: Double?,
    var startingWeight: Double?,
    var axles: Int?,
    var maxTrailers: Int?
){
    /**
     * Not a constructor parameter, so it starts null until set.
     */
    var id: String? = null
    /**
     * Starts as true unless changed after construction.
     */
    var  isCompanyOwnTheTruck: Boolean = true

}
