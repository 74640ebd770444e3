/*
 * Batch counterpart of UpdateItineraryUseCase. A whole list of itinerary updates goes to the
 * repository in one call, and a single Single of a nullable multi-stop itinerary and a nullable
 * error comes back.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

import java.util.ArrayList

class UpdateBatchShipmentUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<MultiStopItineraryEntity?, ErrorEntity?>, ArrayList<ItineraryUpdateEntity>> {
    override fun execute(parameter: ArrayList<ItineraryUpdateEntity>): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        // The list is passed as is, with no check here for empty input or duplicates, so how those
        // cases are handled rests with the repository.
        return repo.updateBatchShipment(parameter)
    }
}
