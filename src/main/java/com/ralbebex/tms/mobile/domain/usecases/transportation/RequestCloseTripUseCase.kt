/*
 * Wraps the repository's trip-close request. It takes a CloseTripEntity and returns a Single of a
 * nullable Boolean paired with a nullable ErrorEntity, exactly as the repository gives them.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CloseTripEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class RequestCloseTripUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<Boolean?, ErrorEntity?>, CloseTripEntity> {

    /**
     * The entity is forwarded untouched. A null Boolean is a separate case from false, so callers
     * must check both halves of the Pair.
     */
    override fun execute(data: CloseTripEntity): Single<Pair<Boolean?, ErrorEntity?>> {
        return repo.requestCloseTrip(data)
    }
}
