/*
 * Wraps the repository's dynamic waybill load, which takes a ManifestDataEntity. It returns a
 * Single of a nullable ManifestResponseEntity paired with a nullable ErrorEntity.
 * LoadStaticShipmentUseCase takes the same input type but gives a different response type.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class LoadDynamicWaybillUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ManifestResponseEntity?, ErrorEntity?>, ManifestDataEntity> {

    /**
     * The data object goes to the repository as is and is neither copied nor checked.
     */
    override fun execute(data: ManifestDataEntity): Single<Pair<ManifestResponseEntity?, ErrorEntity?>> {
        return repo.loadDynamicWaybill(data)
    }
}
