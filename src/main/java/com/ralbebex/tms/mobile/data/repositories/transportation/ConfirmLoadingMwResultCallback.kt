/*
 * Completes a Single with the outcome of a confirm-loading request for a master waybill. On
 * success it emits a mapped response entity; on failure it emits an error entity, after reporting
 * the failure through the repository's logging manager. Failures are emitted with onSuccess too,
 * carried in the pair's second element.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmLoadingMWResponse
import com.ralbebex.tms.mobile.data.extensions.toConfirmLoadingMWResponseEntity
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWResponseEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class ConfirmLoadingMwResultCallback(
        private val singleSubscriber: SingleEmitter<Pair<ConfirmLoadingMWResponseEntity?, ErrorEntity?>>,
        private val repository: TransportationRepository,
        private val masterWaybill: String
) : APITransportationService.ConfirmLoadingMwCallback {
    override fun onConfirmLoadingMWResult(result: APIConfirmLoadingMWResponse?, apiError: APIError?) {
        // Requires a result and no error; if either condition fails, control goes to the error
        // branch.
        if (result != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(
                    result.toConfirmLoadingMWResponseEntity(),
                    null
            ))
        } else {
            val errorEntity: ErrorEntity? = apiError?.toErrorEntity()
            // Missing error details fall back to an empty message and -1. The logged path embeds
            // the waybill, for example api/manifest/load/MW1/confirm for "MW1".
            repository.loggingManager.logSomethingWentWrong(
                    errorEntity?.message ?: "",
                    errorEntity?.responseCode ?: -1,
                    "api/manifest/load/$masterWaybill/confirm",
                    "transportation"
            )
            // When apiError was null, errorEntity is null too, and the emitted pair is (null,
            // null).
            singleSubscriber.onSuccess(Pair(null, errorEntity))
        }
    }
}
