/*
 * Converts the survey question list from the transportation service into SurveyQuestionEntity
 * objects. It completes an RxJava Single with them, or with an ErrorEntity when the fetch fails.
 * Unlike the other transportation callbacks here, the failure is emitted before it is logged.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APISurveyQuestion
import com.ralbebex.tms.mobile.data.extensions.convertAPISurveyQuestionToEntities
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyQuestionEntity
import io.reactivex.SingleEmitter

class GetSurveyQuestionsCallback(
    private val singleSubscriber: SingleEmitter<Pair<ArrayList<SurveyQuestionEntity>?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.RequestFetchQuestionsCallBack {

    override fun onRequestFetchQuestionsResult(
        result: ArrayList<APISurveyQuestion>?, apiError: APIError?
    ) {
        // Both a list and no apiError are needed; an empty list with no error still succeeds and
        // yields an empty converted list.
        if (result != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(convertAPISurveyQuestionToEntities(result), null))
        } else {
            val error = if (apiError != null) apiError.toErrorEntity() else null
            // Emitting first means the subscriber gets the failure even if the logging call below
            // throws.
            singleSubscriber.onSuccess(Pair(null, error))

            // A null apiError leads to an empty message and code -1 in this log entry.
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/survey/questions",
                edge = "transportation"
            )
        }
    }
}
