/*
 * Wraps the repository's trip start, keyed by a single String. It returns a Single of a nullable
 * TripUpdateEntity paired with a nullable ErrorEntity, with no logic added here.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripUpdateEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class StartTripUseCase(private val repo: ITransportationRepository):
    SingleUseCaseWithParameter<Pair<TripUpdateEntity?, ErrorEntity?>, String> {

    /**
     * The String goes to the repository without trimming or an empty check, and the resulting Pair
     * is handed back as is.
     */
    override fun execute(parameter: String): Single<Pair<TripUpdateEntity?, ErrorEntity?>> {
        return repo.startTrip(parameter)
    }

}
