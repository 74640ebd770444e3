/*
 * Converts the transportation service's account vehicle list into VehicleEntity values for an
 * RxJava Single that emits a Pair of list and error. The repository is held only so failures can
 * be logged before they are emitted.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.ralbebex.tms.mobile.data.extensions.convertAPIVehicleToEntitiesArrayList
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class FetchAccountVehiclesCallback internal constructor(
    private val singleSubscriber: SingleEmitter<Pair<List<VehicleEntity>?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.ListAccountVehiclesCallback {
    
    override fun onListAccountVehiclesResult(response: ArrayList<APIVehicle>?, apiError: APIError?) {
        // Only the response is checked, so a non-null list succeeds even when apiError is set.
        if (response != null) {
            val newList = convertAPIVehicleToEntitiesArrayList(response)
            singleSubscriber.onSuccess(Pair(newList, null))
        } else {
            val error = apiError?.toErrorEntity()
            // The log entry is tagged with the endpoint path and the "transportation" area. If
            // there is no error entity, the message falls back to empty and the code to -1.
            repository.loggingManager.logSomethingWentWrong(
                error?.message ?: "",
                error?.responseCode ?: -1,
                "api/account/vehicles",
                "transportation"
            )

            // Failure is still emitted through onSuccess, so subscribers read the error from the
            // Pair's second slot.
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
