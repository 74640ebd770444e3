/*
 * Use case for the repository's dynamic-waybill unload. A ManifestDataEntity goes in, and the
 * repository's Single of a nullable ManifestResponseEntity and a nullable error comes back
 * untouched.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class UnloadDynamicWaybillUseCase(private val repo: ITransportationRepository) : SingleUseCaseWithParameter<Pair<ManifestResponseEntity?, ErrorEntity?>, ManifestDataEntity> {
    override fun execute(data: ManifestDataEntity): Single<Pair<ManifestResponseEntity?, ErrorEntity?>> =
        repo.unloadDynamicWaybill(data)

}
