/*
 * Geofencing contract: set up the client from a string pair, start monitoring the given requests,
 * or stop; each answers with a Boolean Single.
 */
package com.ralbebex.tms.mobile.domain.repositories.geofence

import com.ralbebex.tms.mobile.domain.entities.geofence.GeofenceRequestEntity

import io.reactivex.Single

interface IGeofenceRepository {
    fun startGeofencing(requestEntities: List<GeofenceRequestEntity>): Single<Boolean>
    fun stopGeofencing(): Single<Boolean>
    fun initGeofencingClient(params: Pair<String, String>): Single<Boolean>
}
