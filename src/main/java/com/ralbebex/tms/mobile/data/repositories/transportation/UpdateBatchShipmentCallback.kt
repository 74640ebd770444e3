/*
 * Turns the result of the batch shipment status update into a single RxJava emission of a
 * (itinerary, error) pair, converting the API model or the API error into domain entities.
 * Failures are logged through the repository's logging manager before they are emitted, and
 * exactly one branch runs per result.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIMultiStopItinerary
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toMultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import io.reactivex.SingleEmitter

class UpdateBatchShipmentCallback(private val singleSubscriber: SingleEmitter<Pair<MultiStopItineraryEntity?, ErrorEntity?>>, private val repository: TransportationRepository) : APITransportationService.RequestTripsInfoCallBack {

    override fun onRequestTripsInfoResult(result: APIMultiStopItinerary?, apiError: APIError?) {

        if (result != null) {
            // Only one of the pair is set, so subscribers tell success from failure by which side
            // is non-null.
            singleSubscriber.onSuccess(Pair(result.toMultiStopItineraryEntity(), null))
        } else {

            val error = apiError?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(error?.message
                    ?: "", error?.responseCode
                    ?: -1, "api/itineraries/batch-status-updateV2", "transportation")
            // Failure is also sent through onSuccess, never onError, so the Single does not error
            // out. If both result and apiError are null, it emits Pair(null, null) after logging
            // an empty message with code -1.
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
