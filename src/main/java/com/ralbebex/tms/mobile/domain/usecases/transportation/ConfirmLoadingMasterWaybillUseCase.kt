/*
 * Confirms loading by master waybill string instead of by manifest data, through the
 * transportation repository. It returns the same aggregate manifest response type.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class ConfirmLoadingMasterWaybillUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ManifestAllResponseEntity?, ErrorEntity?>, String> {
    /**
     * The waybill string goes through unchanged. The unloading counterpart has an identical
     * signature, so only the class chosen separates a loading confirmation from an unloading one.
     */
    override fun execute(masterWaybill: String): Single<Pair<ManifestAllResponseEntity?, ErrorEntity?>> {
        return repo.confirmLoadingMasterWaybill(masterWaybill)
    }
}
