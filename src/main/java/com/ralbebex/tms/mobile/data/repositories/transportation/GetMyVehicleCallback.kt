/*
 * Maps the my-vehicle reply to a VehicleInfoEntity for an RxJava Single. If the reply is missing,
 * the failure is logged under the vehicles path and the ErrorEntity is emitted instead. Every
 * outcome goes through onSuccess, and the Pair carries the data or the error.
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

class GetMyVehicleCallback(
    private val singleSubscriber: SingleEmitter<Pair<VehicleInfoEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.GetMyVehicleCallback {
    
    override fun onGetMyVehicleResult(vehicleList: APIVehicleInfo?, apiError: APIError?) {
        // Only the reply is tested, so a non-null reply with a non-null apiError still succeeds
        // and the error is ignored. The parameter holds one APIVehicleInfo despite its name.
        if (vehicleList != null) {
            singleSubscriber.onSuccess(Pair(vehicleList.toVehicleInfoEntity(), null))
        } else {
            val error = if (apiError != null) apiError.toErrorEntity() else null

            // Without an apiError, the log records an empty message with code -1, and (null, null)
            // is emitted next.
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/vehicles/myvehicle",
                edge = "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }

}
