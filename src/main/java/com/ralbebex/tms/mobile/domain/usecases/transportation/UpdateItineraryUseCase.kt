/*
 * Single-update form of UpdateBatchShipmentUseCase. One ItineraryUpdateEntity goes to the
 * repository's update-itinerary call, which returns the same pair of a nullable multi-stop
 * itinerary and a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class UpdateItineraryUseCase(private val repo: ITransportationRepository) : SingleUseCaseWithParameter<Pair<MultiStopItineraryEntity?, ErrorEntity?>, ItineraryUpdateEntity> {
    override fun execute(parameter: ItineraryUpdateEntity): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        // The repository's Single is returned without mapping, so any transformation of the pair
        // is left to subscribers.
        return repo.updateItinerary(parameter)
    }
}
