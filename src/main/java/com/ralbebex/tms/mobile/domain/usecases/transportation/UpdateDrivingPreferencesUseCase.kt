/*
 * Updates driving preferences through the repository, passing a pair of a string and a
 * DrivingPreferenceEntity through whole.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DrivingPreferenceEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class UpdateDrivingPreferencesUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<Boolean, ErrorEntity?>, Pair<String, DrivingPreferenceEntity>> {
    /**
     * Unlike the other use cases here, the first half of the result pair is a non-null Boolean. By
     * type, callers always get a flag value, while the error stays nullable.
     */
    override fun execute(parameter: Pair<String, DrivingPreferenceEntity>): Single<Pair<Boolean, ErrorEntity?>> {
        return repo.updateDrivingPreferences(parameter)
    }
}
