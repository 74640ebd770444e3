/*
 * Confirms an MW loading step by splitting a pair parameter into the two arguments the
 * transportation repository's confirmLoadingMw expects. It returns a Single of a nullable MW
 * response paired with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmLoadingMWResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class ConfirmLoadingMwUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ConfirmLoadingMWResponseEntity?, ErrorEntity?>, Pair<String, ConfirmLoadingMWRequestEntity>> {
    /**
     * Order inside the pair matters: first, the string, becomes the repository's first argument,
     * and second, the request entity, becomes its second. Building the pair as Pair(id, body), for
     * example, lands each value in the matching slot.
     */
    override fun execute(parameters: Pair<String, ConfirmLoadingMWRequestEntity>): Single<Pair<ConfirmLoadingMWResponseEntity?, ErrorEntity?>> {
        return repo.confirmLoadingMw(parameters.first, parameters.second)
    }
}
