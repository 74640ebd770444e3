/*
 * Handles the reply to loading a whole manifest without waybill scans. A failed call is logged and
 * emitted as an error pair. A reply marked successful passes the same emitter to
 * repository.confirmManifestLoading, so the final value comes from that confirmation. Any other
 * reply is mapped and emitted directly. The manifest data is kept only to build the confirmation
 * request.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestAllResponse
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

/**
 * The data must be the same manifest that was sent, because its manifest code and master waybill
 * identify what gets confirmed.
 */
class LoadStaticShipmentCallback(private val data: ManifestDataEntity,
                                 private val repository: TransportationRepository,
                                 private val singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>>) : APITransportationService.ManifestAllCallback {

    override fun onManifestResult(response: APIManifestAllResponse?, error: APIError?) {
        if(response != null && error == null) {
            // A successful load is followed by confirming the manifest loading
            if(response.successful != null && response.successful!!) {
                // This branch emits nothing itself. The Single only completes when the
                // confirmation call emits on the emitter passed to it.
                repository.confirmManifestLoading(
                    ConfirmManifestDataEntity(data.manifestCode, data.masterWaybill), singleSubscriber)
            } else {
                // A reply not marked successful is still delivered as a success value. Callers
                // read the mapped entity to see the outcome.
                singleSubscriber.onSuccess(
                    Pair(response.toManifestAllResponseEntity(), null))
            }
        } else {
            // A null error gives a null errorEntity. After logging an empty message with code -1,
            // the pair (null, null) is emitted.
            val errorEntity = error?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(
                errorEntity?.message ?: "",
                errorEntity?.responseCode ?: -1, "api/manifest/loading/all", "transportation")
            singleSubscriber.onSuccess(
                Pair(null, errorEntity)
            )
        }
    }
}
