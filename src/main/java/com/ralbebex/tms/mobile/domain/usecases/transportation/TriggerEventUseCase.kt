/*
 * Exposes the repository's trigger-event call as a use case that takes one TriggerEventEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class TriggerEventUseCase(private val repo: ITransportationRepository) : SingleUseCaseWithParameter<Pair<TriggerResponseEntity?, ErrorEntity?>, TriggerEventEntity> {
    override fun execute(data: TriggerEventEntity): Single<Pair<TriggerResponseEntity?, ErrorEntity?>> {
        // No work happens here. Both nullable halves of the pair come straight from the
        // repository, with no mapping or checks in between.
        return repo.triggerEvent(data)
    }
}
