/*
 * Unloads a master waybill through the repository. It takes a pair of a string and an
 * UnloadMWRequestEntity and returns the repository's Single of a nullable response and a nullable
 * error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UnloadMWResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class UnloadMasterWaybillUseCase(private val repo: ITransportationRepository) : SingleUseCaseWithParameter<Pair<UnloadMWResponseEntity?, ErrorEntity?>, Pair<String, UnloadMWRequestEntity>> {
    override fun execute(parameter: Pair<String, UnloadMWRequestEntity>): Single<Pair<UnloadMWResponseEntity?, ErrorEntity?>> {
        // Unlike the pair-taking unload-waybills use case, this one splits the pair into two
        // repository arguments, with the string first and the request second.
        return repo.unloadMasterWaybill(parameter.first, parameter.second)
    }
}
