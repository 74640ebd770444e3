/*
 * Wraps the repository's parameterless vehicle lookup. It returns a Single of a nullable
 * VehicleInfoEntity paired with a nullable ErrorEntity, the same result type GetVehicleInfoUseCase
 * gives for a lookup by id.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class GetMyVehicleUseCase(private val repo: ITransportationRepository) :
    SingleUseCase<Pair<VehicleInfoEntity?, ErrorEntity?>> {

    /**
     * No argument is needed; whatever identifies the vehicle is left to the repository, and its
     * Single is returned as is.
     */
    override fun execute(): Single<Pair<VehicleInfoEntity?, ErrorEntity?>> {
        return repo.getMyVehicle()
    }
}
