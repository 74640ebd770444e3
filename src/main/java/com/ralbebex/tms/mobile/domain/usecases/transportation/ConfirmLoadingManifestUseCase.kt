/*
 * Confirms loading of a manifest by handing a manifest data entity to the transportation
 * repository. It returns a Single of a nullable aggregate manifest response paired with a nullable
 * error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class ConfirmLoadingManifestUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ManifestAllResponseEntity?, ErrorEntity?>, ConfirmManifestDataEntity> {

    /**
     * It takes the same input and output types as ConfirmUnloadingManifestUseCase and differs only
     * in calling confirmLoadingManifest, so swapping the two use cases would compile but confirm
     * the wrong step.
     */
    override fun execute(data: ConfirmManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return repo.confirmLoadingManifest(data)
    }

}
