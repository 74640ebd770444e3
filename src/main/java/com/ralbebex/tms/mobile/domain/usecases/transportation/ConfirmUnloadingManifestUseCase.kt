/*
 * Confirms unloading of a manifest through the transportation repository. It takes the same
 * manifest data entity and returns the same aggregate response type as the loading counterpart.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class ConfirmUnloadingManifestUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ManifestAllResponseEntity?, ErrorEntity?>, ConfirmManifestDataEntity> {

    /**
     * Only the call to confirmUnloadingManifest instead of confirmLoadingManifest sets this apart,
     * so the type system cannot tell the two apart at call sites.
     */
    override fun execute(data: ConfirmManifestDataEntity): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return repo.confirmUnloadingManifest(data)
    }

}
