/*
 * Turns the response to a single itinerary update into one (itinerary, error) emission. Because
 * UpdateItineraryAuthorizationCallback sends that update through the batch V2 call, failures are
 * logged under the batch-status-updateV2 path.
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

class UpdateItineraryCallback(private val singleSubscriber: SingleEmitter<Pair<MultiStopItineraryEntity?, ErrorEntity?>>, private val repository: TransportationRepository) : APITransportationService.RequestTripsInfoCallBack {

    override fun onRequestTripsInfoResult(result: APIMultiStopItinerary?, apiError: APIError?) {

        if (result != null) {
            // A non-null result counts as success even if apiError is also set, because apiError
            // is only read in the else branch.
            singleSubscriber.onSuccess(Pair(result.toMultiStopItineraryEntity(), null))
        } else {

            // The API error is mapped to a domain entity only here. If the service gave no error
            // either, error stays null.
            val error = apiError?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(error?.message
                    ?: "", error?.responseCode
                    ?: -1, "api/itineraries/batch-status-updateV2", "transportation")
            // Failure is delivered through onSuccess with a null itinerary. A null error yields
            // Pair(null, null) after a log entry with an empty message and code -1.
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
