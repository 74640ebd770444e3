/*
 * Confirms unloading by master waybill string through the transportation repository. It returns a
 * Single of a nullable aggregate manifest response paired with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class ConfirmUnloadingMasterWaybillUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ManifestAllResponseEntity?, ErrorEntity?>, String> {
    /**
     * The signature matches ConfirmLoadingMasterWaybillUseCase exactly, and the waybill string is
     * forwarded without checks to confirmUnloadingMasterWaybill.
     */
    override fun execute(masterWaybill: String): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return repo.confirmUnloadingMasterWaybill(masterWaybill)
    }
}
