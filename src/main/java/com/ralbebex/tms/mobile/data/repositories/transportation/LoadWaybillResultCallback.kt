/*
 * Turns the waybill API result into a Single emission of a pair holding either a LoadWaybillEntity
 * or an ErrorEntity. Failures are logged through the repository's logging manager and still
 * delivered with onSuccess, so subscribers must inspect the pair rather than wait for an error
 * signal.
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

class LoadWaybillResultCallback(private val singleSubscriber: SingleEmitter<Pair<LoadWaybillEntity?, ErrorEntity?>>, private val repository: TransportationRepository) : APITransportationService.LoadWaybillCallback {
    override fun onLoadWaybillResult(response: APILoadWaybill?, apiError: APIError?) {
        // Success needs both a response and no API error. A response that arrives together with an
        // error takes the failure branch and is discarded.
        if (response != null && apiError == null) {
            val result = response.toLoadWaybillEntity()
            singleSubscriber.onSuccess(Pair(result, null))
        } else {
            val error = apiError?.toErrorEntity()

            // When apiError is null the error entity is null too, so the log gets an empty message
            // and code -1, and the pair is (null, null).
            repository.loggingManager.logSomethingWentWrong(error?.message ?: "", error?.responseCode ?: -1, "api/customer-interaction/activity", "transportation")
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
