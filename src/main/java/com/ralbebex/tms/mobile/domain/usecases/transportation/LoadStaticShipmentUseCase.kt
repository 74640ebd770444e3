/*
 * Wraps the repository's static shipment load, which takes a ManifestDataEntity. It returns a
 * Single of a nullable ManifestAllResponseEntity paired with a nullable ErrorEntity, with no
 * mapping or validation added.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class LoadStaticShipmentUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ManifestAllResponseEntity?, ErrorEntity?>, ManifestDataEntity> {

    /**
     * The same ManifestDataEntity type also feeds LoadDynamicWaybillUseCase; here it goes to
     * loadStaticShipment unchanged.
     */
    override fun execute(data: ManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return repo.loadStaticShipment(data)
    }
}
