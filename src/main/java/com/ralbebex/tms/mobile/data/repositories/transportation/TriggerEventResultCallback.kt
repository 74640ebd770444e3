/*
 * Turns the trigger-event service's reply into one emission on an RxJava Single as a (response,
 * error) pair, and logs failures against the itinerary's trigger path.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITriggerResponse
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toTriggerResponseEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerResponseEntity
import io.reactivex.SingleEmitter

class TriggerEventResultCallback(
    private val singleSubscriber: SingleEmitter<Pair<TriggerResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val itineraryId: String
) : APITransportationService.TriggerEventCallback {
    override fun onTriggerEventResult(response: APITriggerResponse?, apiError: APIError?) {
        // Success needs both a response and no apiError; any other mix, including both being null,
        // takes the failure branch.
        if (response != null && apiError == null) { // Success
            singleSubscriber.onSuccess(Pair(response.toTriggerResponseEntity(), null))
        } else {
            val error = apiError?.toErrorEntity()
            // Failures are still emitted through onSuccess with a null first element, so
            // subscribers must check the pair rather than rely on onError. Here the emission
            // happens before the log call.
            singleSubscriber.onSuccess(Pair(null, error))
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "/api/itineraries/$itineraryId/trigger",
                edge = "transportation"
            )
        }
    }
}
