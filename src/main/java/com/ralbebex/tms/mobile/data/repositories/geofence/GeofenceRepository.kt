/*
 * Wraps IGeofenceHelper's synchronous Boolean results in RxJava Singles for the domain layer. Each
 * method calls the helper as soon as it is invoked, not on subscription. The Single then emits
 * that stored value to every subscriber, and subscribing again never repeats the helper call.
 */
package com.ralbebex.tms.mobile.data.repositories.geofence

import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper
import com.ralbebex.tms.mobile.domain.entities.geofence.GeofenceRequestEntity
import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class GeofenceRepository(
    private val geofenceHelper: IGeofenceHelper
): IGeofenceRepository {
    override fun initGeofencingClient(params: Pair<String, String>):
            Single<Boolean> {
        // For example, the helper call here runs even if the returned Single is never subscribed.
        val result = geofenceHelper.initGeofencingClient(params)
        return Single.create{ singleSubscriber ->
            singleSubscriber.onSuccess(result)
        }
    }

    override fun startGeofencing(requestEntities: List<GeofenceRequestEntity>): Single<Boolean> {
        val result = geofenceHelper.startGeofencing(requestEntities)
        return Single.create{ singleSubscriber ->
            singleSubscriber.onSuccess(result)
        }
    }

    override fun stopGeofencing(): Single<Boolean> {
        val result = geofenceHelper.stopGeofencing()
        return Single.create{ singleSubscriber ->
            singleSubscriber.onSuccess(result)
        }
    }
}
