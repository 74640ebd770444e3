/*
 * Starts geofencing for a list of geofence requests by writing a debug log line and then
 * delegating to the geofence repository.
 */
package com.ralbebex.tms.mobile.domain.usecases.geofence

import android.util.Log

import com.ralbebex.tms.mobile.domain.entities.geofence.GeofenceRequestEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository

import io.reactivex.Single

class StartGeofencingUseCase (private val geofenceRepository: IGeofenceRepository):
    SingleUseCaseWithParameter<Boolean, List<GeofenceRequestEntity>> {

    override fun execute(parameter: List<GeofenceRequestEntity>): Single<Boolean> {
        // Logs when execute is called and the Single is built, not when that Single is subscribed.
        Log.d("execute", "StartGeofencingUseCase")
        return geofenceRepository.startGeofencing(parameter)
    }
}
