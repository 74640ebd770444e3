/*
 * Wraps the repository's trip-header fetch as a use case that takes a parameter and adds no logic
 * of its own. Callers get a Single whose Pair holds a nullable header list and a nullable
 * ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import io.reactivex.Single

class FetchTripsHeaderUseCase(private val repo: ITransportationRepository):
    SingleUseCaseWithParameter<Pair<List<TripHeaderEntity>?, ErrorEntity?>, Pair<String,List<Status>>> {

    /**
     * The String and Status list reach the repository as one unchanged Pair, with no checks, so an
     * empty status list or an empty string is passed on as it is.
     */
    override fun execute(parameter: Pair<String, List<Status>>): Single<Pair<List<TripHeaderEntity>?, ErrorEntity?>> {
        return repo.fetchTripsHeader(parameter)
    }

}
