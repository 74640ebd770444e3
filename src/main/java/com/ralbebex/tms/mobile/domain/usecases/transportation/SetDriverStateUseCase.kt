/*
 * Wraps the repository's write of the driver state. It takes a StateEntity and returns a Single of
 * a nullable StateEntity paired with a nullable ErrorEntity. GetDriverStateUseCase reads the same
 * type.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.StateEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class SetDriverStateUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<StateEntity?, ErrorEntity?>, StateEntity> {

    /**
     * The returned StateEntity is whatever the repository gives back, which may differ from the
     * parameter passed in, so callers should use the returned value.
     */
    override fun execute(parameter: StateEntity): Single<Pair<StateEntity?, ErrorEntity?>> {
        return repo.setDriverState(parameter)
    }
}
