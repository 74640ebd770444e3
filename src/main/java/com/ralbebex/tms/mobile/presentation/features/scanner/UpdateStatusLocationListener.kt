/*
 * Builds a single-shipment itinerary update once a location fix arrives and hands it to the
 * activity's updateItineraryStatus. The status is the scanner type's name, and missing coordinates
 * become -1.0.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import java.util.Date

class UpdateStatusLocationListener(private val shipmentId: String,
                                   private val activity: TripScannerActivity,
                                   private val message: String?)
    : BaseActivity.LocationCallBackListener {
    override fun onLocation(location: CoordinateModel?) {
        // message is the stop status fixed when the listener was created.
        val update = ItineraryUpdateEntity(shipmentId, "N/A",
                activity.scannerType!!.name, Date().time, message,
                location?.latitude ?: -1.0, location?.longitude ?: -1.0, false,
                activity.multiStopItineraryModel!!.currentStop!!.type!!)

        // The flag compares sizes only. For example, 4 updated of 4 items gives true, and 3 of 4
        // gives false.
        activity.updateItineraryStatus(update,
                activity.updatedShipments.size == activity.itemsList.size)
    }
}
