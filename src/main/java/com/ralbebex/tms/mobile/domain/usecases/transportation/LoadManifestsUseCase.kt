/*
 * Wraps the repository's manifest list load. It takes a LoadManifestRequestEntity and returns a
 * Single of a nullable LoadManifestResponseEntity paired with a nullable ErrorEntity. These are
 * the same types LoadManifestWaybillsUseCase uses.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class LoadManifestsUseCase(private val repo: ITransportationRepository): SingleUseCaseWithParameter<Pair<LoadManifestResponseEntity?, ErrorEntity?>, LoadManifestRequestEntity>  {

    /**
     * This delegates to loadManifests rather than loadManifestWaybills, and that choice is the
     * only difference from the sibling use case with the same types.
     */
    override fun execute(parameter: LoadManifestRequestEntity): Single<Pair<LoadManifestResponseEntity?, ErrorEntity?>> {
        return repo.loadManifests(parameter)
    }

}
