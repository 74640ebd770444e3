/*
 * Adapts the service's add-survey-answer result, an Int, to a SingleEmitter of (Int, error) pairs.
 * A non-null result with no API error is emitted as is. Otherwise the failure pair is emitted
 * first and then logged under the survey-answer path.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class AddSurveyAnswerResponseCallback(
    private val singleSubscriber: SingleEmitter<Pair<Int?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.RequestAddAnswerCallBack {

    override fun onRequestAddAnswerResult(result: Int?, apiError: APIError?) {
        // A result of 0 still counts as success here; only null is treated as missing.
        if (result != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(result, null))
        } else {
            val error = apiError?.toErrorEntity()
            // The pair is emitted before logging, the reverse of the other response callbacks
            // here, so the subscriber already has its value if logging throws.
            singleSubscriber.onSuccess(Pair(null, error))
            repository.loggingManager.logSomethingWentWrong(
                error?.message ?: "",
                error?.responseCode ?: -1,
                "api/survey/answer",
                "transportation"
            )
        }
    }

}
