/*
 * Wraps the repository's parameterless fetch of survey questions. It returns a Single of a
 * nullable ArrayList of SurveyQuestionEntity paired with a nullable ErrorEntity, and passes the
 * mutable list type through unchanged.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyQuestionEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class GetSurveyQuestionsUseCase(private val repo: ITransportationRepository) :
    SingleUseCase<Pair<ArrayList<SurveyQuestionEntity>?, ErrorEntity?>> {

    /**
     * The ArrayList reaches the caller as the repository built it, so changes the caller makes to
     * it are not copied or guarded here.
     */
    override fun execute(): Single<Pair<ArrayList<SurveyQuestionEntity>?, ErrorEntity?>> {
        return repo.getSurveyQuestions()
    }
}
