/*
 * Use case with no input that returns the onboarding repository's Single of a vehicle list paired
 * with an error, unchanged.
 */
package com.ralbebex.tms.mobile.domain.usecases.vehicle

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

import java.util.ArrayList

class FetchVehiclesUseCase constructor(private val repo: IOnboardingRepository): SingleUseCase<Pair<ArrayList<VehicleEntity>?, ErrorEntity?>> {
    override fun execute(): Single<Pair<ArrayList<VehicleEntity>?, ErrorEntity?>> {
        // This class keeps no cache, so each execute call goes back to the repository.
        return repo.fetchVehicles()
    }
}
