/*
 * Maps the tracking interaction answer to a Single of (Boolean?, ErrorEntity?). It emits (true,
 * null) only for a true response without an API error; every other case is logged and emitted as
 * (false, error).
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import io.reactivex.SingleEmitter

class TrackingInteractionResultCallback(private val singleSubscriber: SingleEmitter<Pair<Boolean?, ErrorEntity?>>, private val repository: TransportationRepository) : APITransportationService.TrackingInteractionCallback {
    override fun onTrackingInteractionResult(response: Boolean, apiError: APIError?) {
        // response is a non-null Boolean, so a false response with no API error yields (false,
        // null).
        if (response == true && apiError == null) {
            singleSubscriber.onSuccess(Pair(true, null))
        } else {
            val error = apiError?.toErrorEntity()
            // Logging happens before the emission here. Without an API error the message is "" and
            // the code is -1.
            repository.loggingManager.logSomethingWentWrong(error?.message ?: "", error?.responseCode ?: -1, "api/customer-interaction/activity", "transportation")
            singleSubscriber.onSuccess(Pair(false, error))

        }
    }
}
