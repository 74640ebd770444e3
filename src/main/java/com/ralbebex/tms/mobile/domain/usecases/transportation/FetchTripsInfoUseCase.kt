/*
 * Wraps the repository's trip-info lookup as a use case keyed by a single String. It returns the
 * repository's Single of a nullable MultiStopItineraryEntity paired with a nullable ErrorEntity,
 * without mapping either value.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class FetchTripsInfoUseCase(private val repo: ITransportationRepository):
    SingleUseCaseWithParameter<Pair<MultiStopItineraryEntity?, ErrorEntity?>, String> {

    /**
     * The parameter is handed over untouched; both halves of the Pair are nullable, so callers
     * must check each one.
     */
    override fun execute(parameter: String): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return repo.fetchTripsInfo(parameter)
    }

}
