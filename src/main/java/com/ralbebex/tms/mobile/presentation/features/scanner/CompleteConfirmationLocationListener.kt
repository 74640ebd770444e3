/*
 * Builds a proof-of-delivery confirmation request once a location fix arrives and passes it to the
 * view model's addProof with the confirmation method. The request holds a nested transaction with
 * the event, close flag and confirmation transaction id. All other inputs are fixed when the
 * listener is created. The uploaded proof URL is placed according to the method.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTransactionEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ProofDataEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationMethod
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel

class CompleteConfirmationLocationListener(private val shipmentId: String,
                                           private val event: String,
                                           private val closeTransaction: Boolean,
                                           private val transactionId: String,
                                           private val type: ConfirmationMethod,
                                           private val url: String,
                                           private val activity: TripScannerActivity)
    : BaseActivity.LocationCallBackListener {
    override fun onLocation(location: CoordinateModel?) {
        val entity = ConfirmationRequestEntity().also {

            // The shipment id is set both here and on the outer request.
            it.confirmTransaction = ConfirmTransactionEntity().also { confirmTxn ->
                confirmTxn.objectId = shipmentId
                confirmTxn.event = event
                confirmTxn.closeTransaction = closeTransaction
                confirmTxn.confirmationTrxId = transactionId
            }

            it.objectId = shipmentId
            // With no location, latitude and longitude stay null rather than using the -1.0
            // default seen in the other listeners.
            it.latitude = location?.latitude
            it.longitude = location?.longitude
            it.comment = "N/A"
            // SIGNATURE_CAPTURE puts the URL in the second constructor slot, and any other method
            // puts it in the third slot as a one-element list.
            it.proofData = if (type == ConfirmationMethod.SIGNATURE_CAPTURE) {
                ProofDataEntity(null, url, null)
            } else {
                ProofDataEntity(null, null, arrayListOf(url))
            }
        }

        // Confirm upload
        activity.tripScannerViewModel.addProof(type, entity)
    }
}
