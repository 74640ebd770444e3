/*
 * Maps the driver state API answer to a Single of (StateEntity?, ErrorEntity?). A response with no
 * API error is converted with toStateEntity. Every other combination is logged through the
 * repository's logging manager and emitted as (null, error) via onSuccess, so this Single never
 * signals an error.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIState
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toStateEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.StateEntity
import io.reactivex.SingleEmitter

class SetDriverStateResultCallback(private val singleSubscriber: SingleEmitter<Pair<StateEntity?, ErrorEntity?>>, private val repository: TransportationRepository) : APITransportationService.DriverStateCallback {
    override fun onDriverStateResult(response: APIState?, apiError: APIError?) {

        // A response accompanied by an API error is treated as a failure, and the response is
        // dropped.
        if (response != null && apiError == null) {

            val result = response.toStateEntity()
            singleSubscriber.onSuccess(Pair(result, null))
        } else {
            val error = apiError?.toErrorEntity()

            // No API error means a null entity, so the log records an empty message and code -1.
            repository.loggingManager.logSomethingWentWrong(error?.message ?: "", error?.responseCode ?: -1, "api/drivers/state", "transportation")
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
