/*
 * Maps the driver-state reply to a StateEntity for an RxJava Single. A failure is first logged
 * under the drivers state path, then emitted as an ErrorEntity. Either way the Single completes
 * through onSuccess with a Pair where at most one side is set.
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

class GetDriverStateCallback(
    private val singleSubscriber: SingleEmitter<Pair<StateEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.DriverStateCallback {
    override fun onDriverStateResult(response: APIState?, apiError: APIError?) {
        // Both conditions are required: a response that arrives together with an apiError is
        // treated as a failure.
        if (response != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(response.toStateEntity(), null))
        } else {
            val error = if (apiError != null) apiError.toErrorEntity() else null

            // A null apiError gives error == null, so the log falls back to an empty message and
            // code -1. The emitted Pair is then (null, null).
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/drivers/state",
                edge = "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
