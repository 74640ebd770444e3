/*
 * Fetches the account's vehicles from the transportation repository with no parameter. It returns
 * a Single of a nullable vehicle list paired with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class FetchAccountVehiclesUseCase(private val repo: ITransportationRepository) :
    SingleUseCase<Pair<List<VehicleEntity>?, ErrorEntity?>> {
    /**
     * Being a parameterless SingleUseCase, this takes nothing from the caller, so any account
     * scoping is up to the repository.
     */
    override fun execute(): Single<Pair<List<VehicleEntity>?, ErrorEntity?>> {
        return repo.fetchAccountVehicles()
    }
}
