/*
 * Asks the repository whether a trip has a survey, unpacking the caller's pair of two strings into
 * the repository's two arguments.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class TripHasSurveyUseCase(private val repo: ITransportationRepository) : SingleUseCaseWithParameter<Pair<Boolean?, ErrorEntity?>, Pair<String, String>> {
    override fun execute(data: Pair<String, String>): Single<Pair<Boolean?, ErrorEntity?>> =
        repo.isTripHasSurvey(data.first, data.second)
}
