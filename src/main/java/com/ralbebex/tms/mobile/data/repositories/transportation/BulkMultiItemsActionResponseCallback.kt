/*
 * Maps the service's reply to a bulk multi-item action, an updated multi-stop itinerary, into a
 * (MultiStopItineraryEntity, error) pair on a SingleEmitter. Only a present itinerary with no API
 * error is a success. Any other reply is logged under the bulk-action path and emitted with a null
 * itinerary. Both outcomes use onSuccess.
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
import kotlin.Pair

class BulkMultiItemsActionResponseCallback(
    private val singleSubscriber: SingleEmitter<Pair<MultiStopItineraryEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.RequestTripsInfoCallBack {
    override fun onRequestTripsInfoResult(result: APIMultiStopItinerary?, apiError: APIError?) {
        if (result != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(result.toMultiStopItineraryEntity(), null))
        } else {
            // If the service returns neither an itinerary nor an error, error stays null; the log
            // receives "" and -1, and the subscriber gets (null, null).
            val error = apiError?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(
                error?.message ?: "",
                error?.responseCode ?: -1,
                "api/itineraries/bulk-multi-items-action",
                "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
