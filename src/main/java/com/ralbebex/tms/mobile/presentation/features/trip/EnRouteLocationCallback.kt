/*
 * Handles a location fix for a trip going en route. It builds one IN_ROUTE pickup itinerary update
 * per shipment and appends to the caller's list only the updates whose shipment is not in
 * EXCEPTION status. It then asks the trip activity to apply LOADING with that list and to start
 * tracking as DRIVING_IN_ROUTE. Entries already in the passed list are kept and sent along.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverStatus
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StatusMessage
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

import java.util.Date

class EnRouteLocationCallback(private val shipments: ArrayList<ShipmentsMetaModel>,
                              private val vehicleId: String,
                              private val message: StatusMessage,
                              private val activity: TripDetailsActivity,
                              private val itineraryUpdates: ArrayList<ItineraryUpdateEntity>): BaseActivity.LocationCallBackListener {
    override fun onLocation(location: CoordinateModel?) {
        shipments.forEach {
            // A null location gives 0.0 for both coordinates, and a shipment with a null id gets
            // an empty id.
            val itineraryUpdate = ItineraryUpdateEntity(
                    it.id ?: "",
                    vehicleId,
                    "IN_ROUTE",
                    Date().time,
                    message.name,
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0,
                    activity.shouldUpdateAddress,
                    StopModel.StopType.PICKUP
            )
            // An update is built for every shipment but kept only when its status is not
            // EXCEPTION, so excepted shipments are skipped.
            if (it.status != Status.EXCEPTION) {
                itineraryUpdates.add(itineraryUpdate)
            }
        }

        // This runs once after the loop, even if no update was added, and gets the whole shared
        // list.
        activity.updateItineraryStatus(Status.LOADING, itineraryUpdates)
        activity.startLocationTrackingService(DriverStatus.DRIVING_IN_ROUTE)
    }
}
