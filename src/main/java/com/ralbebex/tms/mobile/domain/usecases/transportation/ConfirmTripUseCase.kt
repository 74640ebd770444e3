/*
 * Confirms a trip by passing a confirm-trip request entity to the transportation repository. It
 * returns a Single of a nullable trip update paired with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTripRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripUpdateEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class ConfirmTripUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<TripUpdateEntity?, ErrorEntity?>, ConfirmTripRequestEntity> {
    /**
     * The request is forwarded as is, and the trip update from the repository comes back
     * untouched. Any status change it reflects is decided outside this use case.
     */
    override fun execute(parameter: ConfirmTripRequestEntity): Single<Pair<TripUpdateEntity?, ErrorEntity?>> {
        return repo.confirmTrip(parameter)
    }
}
