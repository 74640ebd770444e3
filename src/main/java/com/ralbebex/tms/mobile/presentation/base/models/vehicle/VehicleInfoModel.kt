/*
 * Holds a vehicle's identity, base coordinate, distance limit and parameter model.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

class VehicleInfoModel (var vehicleId: String?,
                        var base: CoordinateModel?,
                        var maxDistance: Double?,
                        var params: VehicleModel?,
)
