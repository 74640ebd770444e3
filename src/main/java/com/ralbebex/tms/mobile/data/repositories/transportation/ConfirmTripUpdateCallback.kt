/*
 * Delivers the result of a trip confirmation to an RxJava SingleEmitter as a Pair. The pair holds
 * either a mapped trip-update entity or an error entity, and the failure is reported to the
 * repository's logging manager before it is emitted. Every outcome is emitted with onSuccess.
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
import kotlin.Pair

class ConfirmTripUpdateCallback(
        private val singleSubscriber: SingleEmitter<Pair<TripUpdateEntity?, ErrorEntity?>>,
        private val repository: TransportationRepository
) : APITransportationService.TripUpdateCallback {

    override fun onUpdateTripResult(
            tripUpdateResponse: APITripUpdateResponse?,
            apiError: APIError?
    ) {
        // Only the response is checked: a non-null response is emitted as success even if apiError
        // is also set.
        if (tripUpdateResponse != null) {
            singleSubscriber.onSuccess(Pair(tripUpdateResponse.toTripUpdateEntity(), null))
        } else {
            val entity: ErrorEntity? = apiError?.toErrorEntity()
            // With no apiError, the log records an empty message and -1 against
            // api/itineraries/confirm-trip.
            repository.loggingManager.logSomethingWentWrong(
                    entity?.message ?: "",
                    entity?.responseCode ?: -1,
                    "api/itineraries/confirm-trip",
                    "transportation"
            )
            // A null response paired with a null apiError emits (null, null).
            singleSubscriber.onSuccess(Pair(null, entity))
        }
    }
}
