/*
 * Receives the master waybill unload reply and emits it on an RxJava Single as an
 * (UnloadMWResponseEntity, ErrorEntity) pair. On failure it logs a path built from the master
 * waybill.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIUnloadMWResponse
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toUnloadMWResponseEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWResponseEntity
import io.reactivex.SingleEmitter

class UnloadMasterWaybillResultCallback(
    private val singleSubscriber: SingleEmitter<Pair<UnloadMWResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val masterWaybill: String
) : APITransportationService.UnloadMasterWaybillCallback {
    override fun onUnloadMasterWaybillResult(result: APIUnloadMWResponse?, apiError: APIError?) {
        if (result != null && apiError == null) { // Success
            singleSubscriber.onSuccess(Pair(result.toUnloadMWResponseEntity(), null))
        } else {
            val error = apiError?.toErrorEntity()
            // Logging precedes the emission; a missing apiError logs an empty message with code -1
            // and emits (null, null).
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/manifest/unload/$masterWaybill",
                edge = "transportation"
            )
            // Emitted via onSuccess, so a failure never surfaces as a Single error.
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
