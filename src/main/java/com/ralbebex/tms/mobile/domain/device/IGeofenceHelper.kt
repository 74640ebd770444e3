/*
 * Geofencing contract: set up a client, start from request entities, stop; each returns a success
 * Boolean.
 */
package com.ralbebex.tms.mobile.domain.device

import com.ralbebex.tms.mobile.domain.entities.geofence.GeofenceRequestEntity

interface IGeofenceHelper {

    fun initGeofencingClient(params: Pair<String, String>): Boolean
    fun startGeofencing(requestEntities: List<GeofenceRequestEntity>) :Boolean
    fun stopGeofencing():Boolean

}
