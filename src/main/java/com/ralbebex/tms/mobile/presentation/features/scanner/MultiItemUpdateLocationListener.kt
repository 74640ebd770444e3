/*
 * Builds a bulk update for a multi-item scan once a location fix arrives. The update carries the
 * successful item count and the per-key exception counts. It either sends the update now or defers
 * it for cash-on-delivery payment. When deferred, the payment method screen opens and the request
 * waits in saveMultiItemRequest. ActivityResultLocationListener later attaches the payment update
 * to it and sends it.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import java.util.Date

class MultiItemUpdateLocationListener(private val shipment: ShipmentsMetaModel,
                                      private val activity: TripScannerActivity,
                                      private val successfulItemsCount: Double,
                                      private val exceptionItemsMap: HashMap<String, Double>)
    : BaseActivity.LocationCallBackListener {
    override fun onLocation(location: CoordinateModel?) {
        // The status is the scanner type's name, and the driver and tracking fields are "N/A". A
        // missing location gives -1.0 coordinates.
        val update = ItineraryUpdateEntity(shipment.id!!, "N/A",
                activity.scannerType!!.name, Date().time, "N/A",
                location?.latitude ?: -1.0, location?.longitude ?: -1.0, false, activity.multiStopItineraryModel!!.currentStop!!.type!!)

        val multiItemsEntity = UpdateMultiItemsEntity(successfulItemsCount, exceptionItemsMap, update)

        val cod = shipment.isCashOnDelivery
        val type = activity.scannerType
        val shipmentReturnItem = shipment.isReturnItem

        // A null return flag counts as not a return. So a COD shipment being unloaded with
        // isReturnItem null is deferred, while isReturnItem true is sent at once.
        if (cod && type == Status.UNLOADING && shipmentReturnItem != true) {
            activity.showPaymentMethodSelectionView(shipment)

            // Save request to be executed when we receive COD data from user in
            // onActivityResult()
            activity.saveMultiItemRequest = multiItemsEntity
        } else {
            activity.tripScannerViewModel.bulkMultiItemsAction(multiItemsEntity)
        }
    }
}
