/*
 * Turns the vehicle details response into a domain entity and completes an RxJava Single with a
 * pair: the entity first on success, the mapped error second otherwise. Failures are also logged
 * through the repository's logging manager, with the request path built from the vehicle id and
 * the transportation tag. Both outcomes use onSuccess, so callers must check which half of the
 * pair is set.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIVehicleInfo
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toVehicleInfoEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class GetVehicleInfoFetchCallback(
    private val singleSubscriber: SingleEmitter<Pair<VehicleInfoEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val vehicleId: String) : APITransportationService.FetchVehicleInfoCallback {

    override fun onFetchVehicleInfoResult(vehicleInfo: APIVehicleInfo?, error: APIError?) {
        // The branch depends only on whether data is present, so any error that comes with a
        // non-null vehicleInfo is not looked at.
        if (vehicleInfo != null) {
            val vehicleInfoEntity = vehicleInfo.toVehicleInfoEntity()
            // Every entity built here is marked as not company-owned; if params is null, nothing
            // is set.
            vehicleInfoEntity.params?.isCompanyOwnTheTruck = false
            singleSubscriber.onSuccess(Pair(vehicleInfoEntity, null))
        } else {
            // If both arguments are null, errorEntity is null as well. The log then gets an empty
            // message and code -1, and the pair emitted is (null, null).
            val errorEntity = error?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(errorEntity?.message
                ?: "", errorEntity?.responseCode
                ?: -1, "api/vehicles/$vehicleId/details", "transportation")
            singleSubscriber.onSuccess(
                Pair(null, errorEntity)
            )
        }
    }
}
