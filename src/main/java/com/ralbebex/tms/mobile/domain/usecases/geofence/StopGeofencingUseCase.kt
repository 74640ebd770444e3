/*
 * Stops geofencing through the geofence repository as a parameterless use case emitting a Boolean.
 */
package com.ralbebex.tms.mobile.domain.usecases.geofence

import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository

import io.reactivex.Single

class StopGeofencingUseCase (private val geofenceRepository: IGeofenceRepository):
    SingleUseCase<Boolean> {

    /**
     * Adds nothing to the repository's Single.
     */
    override fun execute(): Single<Boolean> = geofenceRepository.stopGeofencing()

}
