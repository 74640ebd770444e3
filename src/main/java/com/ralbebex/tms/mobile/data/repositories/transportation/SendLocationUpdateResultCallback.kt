/*
 * Converts the location update answer into a Single of (Boolean?, ErrorEntity?). Any non-null
 * result is treated as a reply and is not logged. Only a null result takes the error path, where
 * the API error is converted, logged and emitted with false.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import android.util.Log
import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import io.reactivex.SingleEmitter

class SendLocationUpdateResultCallback(private val singleSubscriber: SingleEmitter<Pair<Boolean?, ErrorEntity?>>, private val repository: TransportationRepository) : APITransportationService.SendGeofencingLocationUpdateCallback {
    override fun onSendLocationUpdateResult(updateResult: Any?, apiError: APIError?) {
        // apiError is ignored whenever updateResult is non-null.
        if (updateResult != null) {
            // updateResult is typed Any?, so only a Boolean true matches. A string "true" or a
            // number yields (false, null).
            if (updateResult == true) {
                singleSubscriber.onSuccess(Pair(true, null))
            } else {
                singleSubscriber.onSuccess(Pair(false, null))
            }
            Log.d("send_test","not null and " + updateResult)

        } else {
            var entity : ErrorEntity? = null
            apiError?.let {
               entity = it.toErrorEntity()
            }
            Log.d("send_test","not Successful " + entity?.message)

            // Without an API error the entity stays null, so the log gets "" and -1 and the
            // emitted pair is (false, null).
            repository.loggingManager.logSomethingWentWrong(entity?.message ?: "", entity?.responseCode ?: -1, "api/notifications/distance-updates", "transportation")
            singleSubscriber.onSuccess(Pair(false, entity))
        }
    }
}
