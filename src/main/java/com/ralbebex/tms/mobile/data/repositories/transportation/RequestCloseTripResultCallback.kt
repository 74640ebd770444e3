/*
 * Maps the close-trip API outcome to a Single of (Boolean?, ErrorEntity?). It emits true only for
 * an explicit true result with no API error, and otherwise emits false with whatever error was
 * converted.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import io.reactivex.SingleEmitter

class RequestCloseTripResultCallback(private val singleSubscriber: SingleEmitter<Pair<Boolean?, ErrorEntity?>>, private val repository: TransportationRepository) : APITransportationService.RequestCloseTripCallBack {
    override fun onRequestCloseTripResult(result: Boolean?, apiError: APIError?) {
        // A null or false result counts as failure even when apiError is null, which gives (false,
        // null).
        if (result == true && apiError == null) {
            singleSubscriber.onSuccess(Pair(true, null))
        } else {
            val error = apiError?.toErrorEntity()
            singleSubscriber.onSuccess(Pair(false, error))

            // Logging runs after the emission, with an empty message and code -1 when no API error
            // came back.
            repository.loggingManager.logSomethingWentWrong(error?.message ?: "", error?.responseCode ?: -1, "/api/itineraries/request-close-trip", "transportation")
        }
    }
}
