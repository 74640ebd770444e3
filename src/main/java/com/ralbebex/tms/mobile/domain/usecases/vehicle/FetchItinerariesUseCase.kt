/*
 * Domain use case that hands a (String, Int) pair to the transportation repository and returns the
 * repository's Single of an itinerary list paired with an error, without changing it.
 */
package com.ralbebex.tms.mobile.domain.usecases.vehicle

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class FetchItinerariesUseCase constructor(private val repo: ITransportationRepository): SingleUseCaseWithParameter<Pair<List<MultiStopItineraryEntity>?, ErrorEntity?>, Pair<String, Int>> {
    override fun execute(
        parameter: Pair<String, Int>
    ): Single<Pair<List<MultiStopItineraryEntity>?, ErrorEntity?>> {
       // Nothing is checked or mapped here; both halves of the pair are nullable, so callers have
       // to handle either being null.
       return repo.fetchItineraries(parameter)
    }
}
