/*
 * Maps the transportation service's driving preference reply into a DrivingPreferenceEntity and
 * emits it through an RxJava Single as a Pair of entity and error. Unlike its sibling callbacks,
 * it decides success by the absence of an API error rather than by a non-null payload.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIDrivingPreference
import com.ralbebex.tms.mobile.data.extensions.toDriverPreferenceEntity
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DrivingPreferenceEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class FetchDriverPreferencesCallback internal constructor(
    private val singleSubscriber: SingleEmitter<Pair<DrivingPreferenceEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.FetchDrivingPreferencesCallback {

    override fun onFetchDrivingPreferencesResult(
        response: APIDrivingPreference?,
        apiError: APIError?
    ) {
        // With no apiError, a null response still counts as success and emits Pair(null, null).
        if (apiError == null) {
            singleSubscriber.onSuccess(Pair(response?.toDriverPreferenceEntity(), null))
        } else {
            val error = apiError.toErrorEntity()
            // The error is known to be non-null here, so its response code is logged as it is,
            // without the -1 fallback the other callbacks use.
            repository.loggingManager.logSomethingWentWrong(
                error.message ?: "",
                error.responseCode,
                "api/drivers/prefs",
                "transportation"
            )

            // Failure completes the Single through onSuccess.
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
