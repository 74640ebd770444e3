/*
 * Wraps the repository's vehicle lookup by a String id. It returns a Single of a nullable
 * VehicleInfoEntity paired with a nullable ErrorEntity, unchanged.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class GetVehicleInfoUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<VehicleInfoEntity?, ErrorEntity?>, String> {

    /**
     * The id is forwarded without validation. The parameter name differs from the interface's,
     * which matters only for callers who use named arguments.
     */
    override fun execute(id: String): Single<Pair<VehicleInfoEntity?, ErrorEntity?>> {
        return repo.getVehicleInfo(id)
    }
}
