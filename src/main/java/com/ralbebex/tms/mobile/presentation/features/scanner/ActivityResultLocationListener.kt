/*
 * Builds an itinerary status update from a screen result once a location fix arrives, and sends it
 * by one of two routes. The shipment id, status and collected cash come from the result Intent;
 * the stop type and vehicle id come from the activity's current itinerary. If
 * MultiItemUpdateLocationListener earlier parked a bulk request in saveMultiItemRequest, that
 * request carries this update and is then cleared. Otherwise the update goes through the
 * activity's single-item status call.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import android.content.Intent
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import java.util.Date

class ActivityResultLocationListener(private val data: Intent,
                                     private val activity: TripScannerActivity)
    : BaseActivity.LocationCallBackListener {
    override fun onLocation(location: CoordinateModel?) {
        val shipmentId = data.getStringExtra("SHIPMENT_ID") ?: ""
        val status = data.getStringExtra("STATUS") ?: ""
        // An absent cash extra yields -1.0, which then appears as-is in the cash-collect string.
        val collectedCash = data.getDoubleExtra("CASH_ON_DELIVERY", -1.0)

        // Without both a shipment id and a status, nothing is sent and any saved bulk request
        // stays in place.
        if (shipmentId.isNotEmpty() && status.isNotEmpty()) {
            val driverId = activity.multiStopItineraryModel?.vehicleId ?: ""
            val cashOnCollect = "CashCollect|$collectedCash|${activity.defaultCurrency}"
            // For example, status "EXCEPTION" gives "DROPOFF:CASH_NOT_COLLECTED", while 25.0
            // collected gives "CashCollect|25.0|" followed by the default currency.
            val trackingStatusData = if (status == "EXCEPTION") "DROPOFF:CASH_NOT_COLLECTED" else cashOnCollect
            val waypointId = activity.multiStopItineraryModel?.currentStop?.type!!

            val update = ItineraryUpdateEntity(shipmentId, driverId, status, Date().time, trackingStatusData,
                    location?.latitude ?: -1.0,
                    location?.longitude ?: -1.0,
                    false, waypointId)

            // The saved request is non-null only when the bulk flow deferred its send for
            // cash-on-delivery payment entry.
            if (activity.saveMultiItemRequest != null) {
                // We updated items using multi-item flow and we have the COD result
                activity.saveMultiItemRequest!!.update = update
                activity.tripScannerViewModel.bulkMultiItemsAction(activity.saveMultiItemRequest!!)
                // Reset
                activity.saveMultiItemRequest = null
            } else {
                // We updated items using single item flow and we have the COD result
                activity.updateItineraryStatus(update, true)
            }
        }
    }
}
