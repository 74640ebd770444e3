/*
 * Handles the unload-all manifest reply in two stages. A successful reply chains into the
 * repository's confirmManifestUnloading, which receives the same RxJava emitter and is left to
 * emit. Other outcomes are emitted here as a (ManifestAllResponseEntity, ErrorEntity) pair, and
 * the manifest data kept from the request supplies the codes for the confirmation.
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

class UnloadStaticShipmentResultCallback(
    private val data: ManifestDataEntity,
    private val repository: TransportationRepository,
    private val singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>>
) : APITransportationService.ManifestAllCallback {
    override fun onManifestResult(result: APIManifestAllResponse?, apiError: APIError?) {
        if (result != null && apiError == null) { // Success
            // Comparing with true treats a null successful flag like false, so that reply is
            // emitted as it is.
            if (result.successful == true) {
                repository.confirmManifestUnloading(
                    data = ConfirmManifestDataEntity(
                        manifestCode = data.manifestCode,
                        masterWaybill = data.masterWaybill
                    ),
                    singleSubscriber = singleSubscriber
                )
            } else {
                // A reply whose successful flag is false or null still counts as a non-error
                // result: it is mapped and emitted with a null error.
                singleSubscriber.onSuccess(Pair(result.toManifestAllResponseEntity(), null))
            }
        } else {
            val error = apiError?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/manifest/unloading/all",
                edge = "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
