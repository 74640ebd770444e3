/*
 * Converts the waybill-unload service reply into a single (LoadWaybillEntity, ErrorEntity) pair
 * emitted on an RxJava Single, logging failures first.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadWaybill
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toLoadWaybillEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadWaybillEntity
import io.reactivex.SingleEmitter

class UnLoadWaybillsResultCallback(
    private val singleSubscriber: SingleEmitter<Pair<LoadWaybillEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.LoadWaybillCallback {
    override fun onLoadWaybillResult(response: APILoadWaybill?, apiError: APIError?) {
        // Only a non-null response with a null apiError counts as success and is mapped with
        // toLoadWaybillEntity.
        if (response != null && apiError == null) { // Success
            singleSubscriber.onSuccess(Pair(response.toLoadWaybillEntity(), null))
        } else {
            val error = apiError?.toErrorEntity()
            // Logging happens before emitting. When apiError is null the log gets an empty message
            // and code -1; for example, a null response with no error logs ("", -1) and emits
            // (null, null).
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/customer-interaction/activity",
                edge = "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
