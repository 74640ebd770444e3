/*
 * Registers circular geofences with the Play services geofencing client and routes their
 * transitions to GeofenceBroadcastReceiver. initGeofencingClient has to run first, because it
 * fills the lateinit client and the broadcast PendingIntent that the other methods use.
 * startGeofencing removes the geofences registered under that PendingIntent, builds the new ones
 * and adds them as a single request when fine location permission is granted. Because the class is
 * a singleton, each init call updates the one shared PendingIntent.
 */
package com.ralbebex.tms.mobile.device.geofence

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper
import com.ralbebex.tms.mobile.domain.entities.geofence.GeofenceRequestEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeofenceHelper @Inject constructor(private val context: Context) :
    IGeofenceHelper {
    private lateinit var geofencingClient: GeofencingClient
    private lateinit var geofencePendingIntent: PendingIntent

    /**
     * params.first becomes itineraryId and params.second becomes profileId. Request code 10 with
     * FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras, so geofences already
     * registered deliver the latest ids. The result is false only if setup throws.
     */
    override fun initGeofencingClient(params: Pair<String, String>): Boolean {
        return try {
            geofencingClient = LocationServices.getGeofencingClient(context)
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            intent.putExtra("itineraryId", params.first)
            intent.putExtra("profileId", params.second)
            geofencePendingIntent =
                PendingIntent.getBroadcast(context, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            true
        } catch (exp: Exception) {
            false
        }
    }


    @SuppressLint("MissingPermission")
    override fun startGeofencing(requestEntities: List<GeofenceRequestEntity>): Boolean {
        // The old geofences are removed even when permission is later found missing, in which case
        // the method returns false with nothing registered.
        stopGeofencing()
        val geofenceList = mutableListOf<Geofence>()
        requestEntities.forEach {
            Log.d("it.transitionTypes",it.transitionTypes.toString())
            val transitions=it.transitionTypes
            // Entries that lack a coordinate are skipped, the radius becomes a Float in meters,
            // and transitionTypes is passed on unchanged as the transition bitmask.
            if (it.latitude != null && it.longitude != null) {
                geofenceList.add(
                    Geofence.Builder()
                        .setRequestId(it.locationId)
                        .setCircularRegion(
                            it.latitude!!,
                            it.longitude!!,
                            it.raduis.toFloat()
                        )
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(transitions).build()
                )
            }
        }

        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With no usable entries the earlier geofences are removed and nothing new is added.
            if (geofenceList.isEmpty()) return true
            // Success or failure of the add is only logged, and true is returned before the task
            // completes.
            geofencingClient.addGeofences(getGeofencingRequest(geofenceList), geofencePendingIntent)
                ?.run {
                    addOnSuccessListener {
                        Log.d("geofencingTest", "success! geofence added")
                    }
                    addOnFailureListener {
                        Log.d("geofencingTest", "failed! geofence not added")
                    }
                }
        } else {
            return false
        }
        return true
    }


    /**
     * No initial trigger is set, so the builder's default applies.
     */
    private fun getGeofencingRequest(geofenceList: List<Geofence?>?): GeofencingRequest {
        val builder = GeofencingRequest.Builder()

         builder.addGeofences(geofenceList!!)
         return builder.build()
    }


    /**
     * Asks the client to remove every geofence registered with the shared PendingIntent. It
     * returns true once removal is requested, and false if the call throws, for example when
     * initGeofencingClient never ran.
     */
    override fun stopGeofencing(): Boolean {

        return try {
            geofencingClient.removeGeofences(geofencePendingIntent)?.run {
                addOnSuccessListener {
                }
                addOnFailureListener {
                }
            }
            true
        } catch (exp: Exception) {
            false
        }

    }

}
