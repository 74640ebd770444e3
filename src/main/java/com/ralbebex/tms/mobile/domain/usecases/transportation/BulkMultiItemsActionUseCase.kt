/*
 * Applies one update entity to several items at once through the transportation repository. On
 * success it yields the resulting multi-stop itinerary as a nullable entity paired with a nullable
 * error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class BulkMultiItemsActionUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<MultiStopItineraryEntity?, ErrorEntity?>, UpdateMultiItemsEntity> {
    /**
     * The update entity reaches bulkMultiItemsAction in a single call, and the itinerary returned
     * by the repository is handed back without change or merging.
     */
    override fun execute(data: UpdateMultiItemsEntity): Single<Pair<MultiStopItineraryEntity?, ErrorEntity?>> {
        return repo.bulkMultiItemsAction(data)
    }
}
