/*
 * Wraps the repository's tracking-interaction call as a one-parameter use case, passing the
 * TrackingEntity through and returning the repository's Single unchanged, whose pair holds a
 * nullable Boolean and a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TrackingEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class TrackingInteractionUseCase(private val repo: ITransportationRepository) : SingleUseCaseWithParameter<Pair<Boolean?, ErrorEntity?>, TrackingEntity> {
    override fun execute(parameter: TrackingEntity): Single<Pair<Boolean?, ErrorEntity?>> {
        return repo.trackingInteraction(parameter)
    }
}
