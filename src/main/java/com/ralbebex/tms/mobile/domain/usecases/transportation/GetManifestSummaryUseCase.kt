/*
 * Wraps the repository lookup of a manifest summary by manifest code. It returns a Single of a
 * nullable ManifestSummaryEntity paired with a nullable ErrorEntity, unchanged.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestSummaryEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class GetManifestSummaryUseCase(private val repo: ITransportationRepository): SingleUseCaseWithParameter<Pair<ManifestSummaryEntity?, ErrorEntity?>, String> {

    /**
     * The manifest code is forwarded without trimming or an empty check. The parameter name
     * differs from the interface's, which affects callers who use named arguments.
     */
    override fun execute(manifestCode: String): Single<Pair<ManifestSummaryEntity?, ErrorEntity?>> {
        return repo.getManifestSummaryByManifestCode(manifestCode)
    }

}
