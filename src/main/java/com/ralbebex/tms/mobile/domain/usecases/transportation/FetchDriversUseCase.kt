/*
 * Fetches drivers through the transportation repository with no parameter and returns a Single of
 * a nullable driver list paired with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DriverEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class FetchDriversUseCase(private val repo: ITransportationRepository) :
    SingleUseCase<Pair<List<DriverEntity>?, ErrorEntity?>> {
    /**
     * The use case name says drivers, but the call goes to the repository's fetchAccountDrivers,
     * so the list is whatever that method returns.
     */
    override fun execute(): Single<Pair<List<DriverEntity>?, ErrorEntity?>> {
        return repo.fetchAccountDrivers()
    }
}
