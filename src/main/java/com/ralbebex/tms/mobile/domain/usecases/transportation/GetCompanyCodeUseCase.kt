/*
 * Wraps the repository's company-code lookup as a use case that takes no parameter. The result is
 * a Single of a nullable String paired with a nullable ErrorEntity, passed on unchanged.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class GetCompanyCodeUseCase(private val repo: ITransportationRepository): SingleUseCase<Pair<String?, ErrorEntity?>> {

    /**
     * Nothing is cached here, so each call asks the repository again and returns whatever Single
     * it gives.
     */
    override fun execute(): Single<Pair<String?, ErrorEntity?>> {
        return repo.getCompanyCode()
    }

}
