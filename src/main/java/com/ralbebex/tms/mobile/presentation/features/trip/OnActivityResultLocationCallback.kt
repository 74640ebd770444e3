/*
 * On a location fix, builds a photo proof-of-delivery document for one shipment from the
 * activity's image file path, profile and trip. It stores the document through the activity's
 * locale helper, passes the adapter the waybills of the documents it reads back, and starts the
 * document service. The attached confirmation request closes the shipment's last transaction with
 * a SHIPMENT_DELIVERY event at the fix's coordinates.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTransactionEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PODDocumentEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationMethod
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel

import java.util.Date
import java.util.Locale

class OnActivityResultLocationCallback(private val extraData: ShipmentsMetaModel,
                                       private val activity: TripDetailsActivity): BaseActivity.LocationCallBackListener {

    override fun onLocation(location: CoordinateModel?) {
        // The title joins the waybill and the current time in yyyyMMdd_HHmmss with an English
        // locale. A null waybill is written as the text null here, although the waybill field
        // itself falls back to empty.
        val documentTitle = "SHIPMENT_DELIVERY_${extraData.waybill}_${DateUtil.formateDate(Date(), DateUtil.DateFormate.yyyyMMdd_HHmmss, Locale.ENGLISH)}"

        val podDocument = PODDocumentEntity().apply {
            withDocumentName(documentTitle)
            withMethod(ConfirmationMethod.PHOTO)
            // This throws NullPointerException when the activity has no image file path, so the
            // path must be set before this callback runs.
            withDocumentUri(activity.imageFilePath!!)
            withShipmentId(extraData.id ?: "")
            withWaybill(extraData.waybill ?: "")
            withProfile(activity.profile?.profileId ?: "")
            withTripId(activity.multiStopItineraryModel?.id ?: "")

            val request = ConfirmationRequestEntity().also {

                val confirmEntity =
                        ConfirmTransactionEntity().also {

                            it.objectId = extraData.id

                            it.event = "SHIPMENT_DELIVERY"

                            it.closeTransaction = true
                            // Ties the confirmation to the shipment's last transaction, and
                            // closeTransaction marks it as the closing step.
                            it.confirmationTrxId = extraData.lastTransactionId
                        }

                it.confirmTransaction = confirmEntity
                it.objectId = extraData.id
                // A null location leaves both coordinates null here, unlike the 0.0 defaults in
                // the en-route callback.
                it.latitude = location?.latitude
                it.longitude = location?.longitude
                it.comment = "N/A"
            }
            withConfirmationEntity(request)
        }
        activity.localeHelper.setPODDocument(podDocument)

        // Reads the documents back after storing and maps each one to its waybill, using an empty
        // string when the waybill is null.
        val documents = activity.localeHelper.getPODDocuments().map { it.waybill ?: "" }

        activity.shipmentsAdapter.setDocuments(documents)
        activity.startDocumentService()
    }
}
