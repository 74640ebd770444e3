/*
 * Geofence request data: nullable center coordinates, a location id, raduis and transitionTypes.
 */
package com.ralbebex.tms.mobile.domain.entities.geofence

class GeofenceRequestEntity
(var latitude: Double?, var longitude: Double?, var locationId:String,var raduis:Double,var transitionTypes:Int)
