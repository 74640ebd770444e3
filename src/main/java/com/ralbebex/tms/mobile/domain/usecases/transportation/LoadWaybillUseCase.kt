/*
 * Wraps the repository's single-waybill load. It takes a Pair of two Strings and returns a Single
 * of a nullable LoadWaybillEntity paired with a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadWaybillEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class LoadWaybillUseCase(private val repo: ITransportationRepository): SingleUseCaseWithParameter<Pair<LoadWaybillEntity?, ErrorEntity?>, Pair<String, String>>  {

    /**
     * Both Strings travel in one Pair, so their order is fixed only by what the repository
     * expects. Callers must keep that order, since the types cannot catch a swap.
     */
    override fun execute(parameter: Pair<String, String>): Single<Pair<LoadWaybillEntity?, ErrorEntity?>> {
        return repo.loadWaybill(parameter)
    }

}
