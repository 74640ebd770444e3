/*
 * Maps the boolean outcome of a driving preference update onto a single (success flag, error)
 * emission. A false response is logged with a path built from the vid before the pair is emitted.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import io.reactivex.SingleEmitter

class UpdateDrivingPreferencesCallback(private val singleSubscriber: SingleEmitter<Pair<Boolean, ErrorEntity?>>, private val repository: TransportationRepository, private val vid: String) : APITransportationService.UpdateDrivingPreferencesCallback {
    override fun onUpdateDrivingPreferencesResult(response: Boolean, apiError: APIError?) {
        if (response) {
            singleSubscriber.onSuccess(Pair(true, null))
        } else {
            // When apiError is null the error entity is null too, and the log falls back to an
            // empty message and code -1.
            val error = apiError?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(error?.message
                    ?: "", error?.responseCode
                    ?: -1, "api/drivers/prefs/$vid", "transportation")
            // Failure still goes through onSuccess, so subscribers must check the Boolean rather
            // than expect onError.
            singleSubscriber.onSuccess(Pair(false, error))
        }
    }
}
