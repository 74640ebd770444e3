/*
 * Forwards a pair of a string and a list of strings to the repository's unload-waybills call. It
 * returns the repository's Single of a nullable LoadWaybillEntity and a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadWaybillEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

import java.util.ArrayList

class UnLoadWaybillUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<LoadWaybillEntity?, ErrorEntity?>, Pair<String, ArrayList<String>>> {
    override fun execute(parameter: Pair<String, ArrayList<String>>): Single<Pair<LoadWaybillEntity?, ErrorEntity?>> {
        // The pair is passed whole, not unpacked, so the repository decides how each half is read,
        // and an empty list reaches it unchanged.
        return repo.unLoadWaybills(parameter)
    }

}
