/*
 * Maps the start-trip API answer to a Single of (TripUpdateEntity?, ErrorEntity?). Any non-null
 * response is treated as success. Otherwise the API error is converted, logged against an endpoint
 * path built from the itinerary id, and emitted as (null, error) through onSuccess.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITripUpdateResponse
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toTripUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripUpdateEntity
import io.reactivex.SingleEmitter

/**
 * itineraryId is kept only to build the logged endpoint path.
 */
class StartTripResultCallback(private val singleSubscriber: SingleEmitter<Pair<TripUpdateEntity?, ErrorEntity?>>,
                              private val repository: TransportationRepository,
                              private val itineraryId: String)
    : APITransportationService.TripUpdateCallback {

    override fun onUpdateTripResult(tripUpdateResponse: APITripUpdateResponse?, apiError: APIError?) {
        // apiError is not checked here, so a response that comes with an error still counts as
        // success.
        if (tripUpdateResponse != null) {
            singleSubscriber.onSuccess(Pair(tripUpdateResponse.toTripUpdateEntity(), null))
        } else {
            val entity = apiError?.toErrorEntity()
            // For itinerary "42" the logged path is api/itineraries/42/start. With no API error
            // the message is "" and the code is -1.
            repository.loggingManager.logSomethingWentWrong(entity?.message ?: "", entity?.responseCode ?: -1, "api/itineraries/$itineraryId/start", "transportation")
            singleSubscriber.onSuccess(Pair(null, entity))
        }
    }
}
