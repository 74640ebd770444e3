/*
 * Looks up vehicles for a String parameter through the onboarding repository. It returns a Single
 * with a nullable ArrayList of VehicleInfoEntity and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

import java.util.ArrayList

class FetchUserVehicleUseCase(private val repo: IOnboardingRepository) :
    SingleUseCaseWithParameter<Pair<ArrayList<VehicleInfoEntity>?, ErrorEntity?>, String> {

    /**
     * The repository's Single is returned as is; this class sets no scheduler and adds no error
     * handling.
     */
    override fun execute(parameter: String): Single<Pair<ArrayList<VehicleInfoEntity>?, ErrorEntity?>> {
        return repo.fetchUserVehicle(parameter)
    }
}
