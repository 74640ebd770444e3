/*
 * Exposes geofencing client initialization as a use case that forwards to the geofence repository.
 */
package com.ralbebex.tms.mobile.domain.usecases.geofence

import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository

import io.reactivex.Single

import kotlin.Pair

class InitGeofencingClientUseCase (private val geofenceRepository: IGeofenceRepository):
    SingleUseCaseWithParameter<Boolean, Pair<String, String>> {

    /**
     * Passes the string pair unchanged, and both the Boolean and any error come from the
     * repository's Single.
     */
    override fun execute(parameter: Pair<String, String>): Single<Boolean> =
        geofenceRepository.initGeofencingClient(parameter)

}
