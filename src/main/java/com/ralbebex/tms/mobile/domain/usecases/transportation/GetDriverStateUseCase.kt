/*
 * Wraps the repository's read of the driver state as a use case that takes no parameter. It
 * returns a Single of a nullable StateEntity paired with a nullable ErrorEntity.
 * SetDriverStateUseCase writes the same entity type.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.StateEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class GetDriverStateUseCase(private val repo: ITransportationRepository) :
    SingleUseCase<Pair<StateEntity?, ErrorEntity?>> {

    /**
     * This is a straight delegation with no caching, so repeated calls each go to the repository.
     */
    override fun execute(): Single<Pair<StateEntity?, ErrorEntity?>> {
        return repo.getDriverState()
    }
}
