/*
 * Turns the trip-info reply for one itinerary id into a Pair for an RxJava Single. The
 * transportation service calls onRequestTripsInfoResult, and the result is mapped to a
 * MultiStopItineraryEntity. On failure, the error is logged through the repository's
 * loggingManager and a Pair holding only the error is emitted. The Single is never failed, so
 * callers must check which side of the Pair is set.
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

class FetchTripsInfoCallback(
    private val singleSubscriber: SingleEmitter<Pair<MultiStopItineraryEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val id: String
) : APITransportationService.RequestTripsInfoCallBack {

    override fun onRequestTripsInfoResult(result: APIMultiStopItinerary?, apiError: APIError?) {

        // Only result is tested, so a non-null result with a non-null apiError counts as success
        // and the error is dropped.
        if (result != null) {
            singleSubscriber.onSuccess(Pair(result.toMultiStopItineraryEntity(), null))
        } else {
            val error = if (apiError != null) apiError.toErrorEntity() else null

            // If apiError is also null, this logs an empty message with code -1 and emits (null,
            // null); the id goes into the logged path.
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/itineraries/trip-info/$id",
                edge = "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
