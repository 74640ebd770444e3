/*
 * Turns the survey check result into a Single emission of a pair: the optional Boolean answer and
 * an error entity. Failures are also logged with the trip id in the request path.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class IsTripHasSurveyCallback(
    private val singleSubscriber: SingleEmitter<Pair<Boolean?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val tripId: String) : APITransportationService.RequestTripHasSurveyCallBack {

    override fun onRequestTripHasSurveyResult(response: Boolean?, error: APIError?) {
        // Success is decided by the absence of an error, so a null response with no error is
        // emitted as (null, null).
        if(error == null) {
            singleSubscriber.onSuccess(Pair(response, null))
        } else {
            val errorEntity = error.toErrorEntity()
            // The pair is emitted before the failure is logged. The error is non-null in this
            // branch, so its response code is logged as it is, without a -1 fallback.
            singleSubscriber.onSuccess(Pair(null, errorEntity))
            repository.loggingManager.logSomethingWentWrong(
                errorEntity.message ?: "",
                errorEntity.responseCode, "api/survey/is-trip-has-survey?tripId=${tripId}", "transportation")
        }
    }
}
