/*
 * Converts the transportation service's trip header list into TripHeaderEntity values and emits
 * them through an RxJava Single as a Pair of list and error. The profileId only feeds the endpoint
 * path in the failure log.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITripHeader
import com.ralbebex.tms.mobile.data.extensions.convertAPITripHeaderArrayList
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class FetchTripsHeaderCallback internal constructor(
    private val singleSubscriber: SingleEmitter<Pair<List<TripHeaderEntity>?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val profileId: String
) : APITransportationService.RequestTripsHeaderCallBack {

    override fun onRequestTripsHeaderResult(
        result: ArrayList<APITripHeader>?,
        apiError: APIError?
    ) {
        // A non-null result, including an empty one, is a success regardless of apiError.
        if (result != null) {
            val newList = convertAPITripHeaderArrayList(result)
            singleSubscriber.onSuccess(Pair(newList, null))
        } else {
            val error = apiError?.toErrorEntity()
            // The logged path uses the itineraries header route with the profile id appended. A
            // missing error entity is logged as an empty message with code -1.
            repository.loggingManager.logSomethingWentWrong(
                error?.message ?: "",
                error?.responseCode ?: -1,
                "api/itineraries/header/$profileId",
                "transportation"
            )

            // The failure is delivered as a success value, so the Single never errors from this
            // callback.
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
