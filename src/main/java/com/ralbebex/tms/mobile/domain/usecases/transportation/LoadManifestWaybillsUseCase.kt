/*
 * Wraps the repository's load of a manifest's waybills. It takes a LoadManifestRequestEntity and
 * returns a Single of a nullable LoadManifestResponseEntity paired with a nullable ErrorEntity.
 * LoadManifestsUseCase shares these exact input and output types but calls a different repository
 * method.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class LoadManifestWaybillsUseCase(private val repo: ITransportationRepository): SingleUseCaseWithParameter<Pair<LoadManifestResponseEntity?, ErrorEntity?>, LoadManifestRequestEntity> {

    /**
     * Because the types match LoadManifestsUseCase, only the repository method chosen here tells
     * the two apart, so swapping the injected use case would still compile.
     */
    override fun execute(parameter: LoadManifestRequestEntity): Single<Pair<LoadManifestResponseEntity?, ErrorEntity?>> {
        return repo.loadManifestWaybills(parameter)
    }

}
