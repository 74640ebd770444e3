/*
 * Sends a ManifestDataEntity to the repository's static-shipment unload call and returns its
 * Single as is, pairing a nullable ManifestAllResponseEntity with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class UnloadStaticShipmentUseCase(private val repo: ITransportationRepository) : SingleUseCaseWithParameter<Pair<ManifestAllResponseEntity?, ErrorEntity?>, ManifestDataEntity> {
    override fun execute(data: ManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> =
        repo.unloadStaticShipment(data)

}
