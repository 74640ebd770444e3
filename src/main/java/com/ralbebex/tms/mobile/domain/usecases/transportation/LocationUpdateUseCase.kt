/*
 * Wraps the repository's send of a location update. It takes a LocationUpdateEntity and returns a
 * Single of a nullable Boolean paired with a nullable ErrorEntity, unchanged.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LocationUpdateEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class LocationUpdateUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<Boolean?, ErrorEntity?>, LocationUpdateEntity> {

    /**
     * The Boolean is nullable, so a caller must tell null apart from false and must also check the
     * ErrorEntity.
     */
    override fun execute(parameter: LocationUpdateEntity): Single<Pair<Boolean?, ErrorEntity?>> =
        repo.sendLocationUpdate(parameter)

}
