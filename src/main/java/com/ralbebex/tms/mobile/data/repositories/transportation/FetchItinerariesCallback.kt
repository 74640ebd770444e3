/*
 * Converts the transportation service's multi-stop itinerary list into MultiStopItineraryEntity
 * values and emits them through an RxJava Single as a Pair of list and error. The profileId is
 * kept only to build the endpoint path written to the failure log.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIMultiStopItinerary
import com.ralbebex.tms.mobile.data.extensions.convertAPIMultiStopItineraryToEntitiesArrayList
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class FetchItinerariesCallback internal constructor(
    private val singleSubscriber: SingleEmitter<Pair<List<MultiStopItineraryEntity>?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val profileId: String
) : APITransportationService.FetchItinerariesCallback {
    
    override fun onFetchItinerariesResult(itineraryList: ArrayList<APIMultiStopItinerary>?, apiError: APIError?) {
        // Success is decided by the list alone: a non-null list, even an empty one, is emitted
        // with a null error, whatever apiError holds.
        if (itineraryList != null) {
            val newList = convertAPIMultiStopItineraryToEntitiesArrayList(itineraryList)
            singleSubscriber.onSuccess(Pair(newList, null))
        } else {
            // A null list without an apiError gives a null error entity, which is logged as an
            // empty message with code -1 and emitted as Pair(null, null).
            val error = apiError?.toErrorEntity()
            // For a profileId of "p1", the logged path is "api/itineraries/multistop/p1".
            repository.loggingManager.logSomethingWentWrong(
                error?.message ?: "",
                error?.responseCode ?: -1,
                "api/itineraries/multistop/$profileId",
                "transportation"
            )

            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
