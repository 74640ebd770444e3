/*
 * Submits a list of survey answers through the transportation repository as a single call and
 * returns the repository's Single unchanged.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyAnswerEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class AddAnswerUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<Int?, ErrorEntity?>, ArrayList<SurveyAnswerEntity>> {
    /**
     * The whole list goes to one addSurveyAnswer call, not one call per answer. The Int on success
     * is whatever the repository reports.
     */
    override fun execute(body: ArrayList<SurveyAnswerEntity>): Single<Pair<Int?, ErrorEntity?>> {
        return repo.addSurveyAnswer(body)
    }
}
