/*
 * Runs a foreground service that reports the driver's position. A start intent carries a
 * DriverLocationEntity under "VEHICLE_DATA". Each start creates the notification channel, promotes
 * the service to the foreground and connects a GoogleApiClient. Once connected, the last known
 * location is sent and fused location updates begin. Every fix overwrites the location, kinematics
 * and time fields of that same entity, passes it to the heartbeat use case and logs it when a
 * vehicle id is present. Destroying the service disconnects the client and unregisters the
 * callback.
 */
package com.ralbebex.tms.mobile.device.location

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverLocationEntity
import com.ralbebex.tms.mobile.domain.entities.driverlocation.GeoLocationEntity
import com.ralbebex.tms.mobile.domain.entities.driverlocation.KinematicsEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.HeartbeatUseCase
import com.ralbebex.tms.mobile.domain.usecases.vehicle.UpdateDriverLocationUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import dagger.android.AndroidInjection
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class LocationTrackingService : Service(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    @Inject
    lateinit var updateDriverLocationUseCase: UpdateDriverLocationUseCase

    @Inject
    lateinit var loggingManager : ILoggingManager

    @Inject
    lateinit var heartbeatUseCase: HeartbeatUseCase

    private var locationRequest: LocationRequest? = null
    private lateinit var googleApiClient: GoogleApiClient
    private var location: Location? = null  //define the location object
    /**
     * Shared by every update. It is replaced on each start command and mutated in place on each
     * fix, so the heartbeat always receives the same object with fresh fields.
     */
    private var vehicleData: DriverLocationEntity? = null
    /**
     * Both intervals evaluate to 30000 ms, so fixes are requested about every 30 seconds and none
     * arrive faster.
     */
    private var UPDATE_INTERVAL = 30 * 1000.toLong()  /* 30 secs */
    private var FASTEST_INTERVAL: Long = 30 * 1000 /* 30 sec */
    private lateinit var locationCallback: LocationCallback
    private var fusedLocationClient: FusedLocationProviderClient? = null


    companion object {
        /**
         * Used both to create the channel and to build the notification, so the notification is
         * posted on the channel created just before it.
         */
        val CHANNEL_ID = "ForegroundServiceChannel"
    }

    override fun onCreate() {
        super.onCreate()

        // Must run before any injected field is used; onStartCommand and the location callbacks
        // depend on these fields.
        AndroidInjection.inject(this)

        //Now we build the GoogleApiClient
        googleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int,
                                startId: Int): Int {
        // On O and later a notification needs an existing channel. Creating one with the same id
        // again just reuses it, so calling this on every start is harmless.
        createNotificationChannel()
        if (intent != null) {
            try {
                // A missing extra yields null through the safe cast, which clears vehicleData and
                // stops updates from being sent. A null intent leaves the previous value in place.
                vehicleData = intent.getSerializableExtra("VEHICLE_DATA") as? DriverLocationEntity //obtaining data
            }catch (ex: Exception) {
                Log.e("onStartCommand", "onStartCommand: vehicleData has error"  )
            }

        }

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .build()
        // Puts the service in the foreground with notification id 1, which lets it keep receiving
        // locations while the app is in the background.
        startForeground(1, notification)

        //connect the GoogleApiClient for tracking
        googleApiClient.connect()


        // Asks the system to recreate the service after it is killed. The recreated instance gets
        // a null intent, so it has no vehicleData until a new start supplies it.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        googleApiClient.disconnect() // disconnect the APIClient
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        Log.d("SERVICE_TAG", "ServiceStopped")
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(serviceChannel)
        }
    }


    /**
     * On the first call fusedLocationClient is still null, so the removal is skipped and the
     * not-yet-initialised callback is never read. The request and callback are then rebuilt before
     * registering.
     */
    private fun startLocationUpdates() {

        // A reconnect calls this again, so the callback registered earlier is removed first.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        buildLocationRequest()
        buildLocationCallback()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.applicationContext)

        // Updates need either the fine or the coarse permission. With neither granted, the method
        // returns silently and no updates are registered.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Callbacks are delivered on the looper of the thread that calls this method.
        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    private fun buildLocationRequest() {
        locationRequest = LocationRequest()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.interval = UPDATE_INTERVAL
        locationRequest?.fastestInterval = FASTEST_INTERVAL
        // A displacement of zero means fixes arrive on schedule even when the vehicle is not
        // moving.
        locationRequest?.smallestDisplacement = 0F
    }

    private fun buildLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                super.onLocationResult(result)
                // Only the newest fix in a batch is reported; a null result passes null, which
                // updateDriverLocation ignores.
                updateDriverLocation(result?.lastLocation)
            }
        }

    }

    override fun onConnected(bundle: Bundle?) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // The last known location can be null when there has been no fix yet, so it is sent only
        // when present. It arrives asynchronously, possibly after the periodic updates have
        // started.
        LocationServices.getFusedLocationProviderClient(this.applicationContext).lastLocation.addOnSuccessListener {
            location = it
            if (location != null) {
                updateDriverLocation(location)
            }
        }

        startLocationUpdates()

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    override fun onConnectionSuspended(cause: Int) {}


    override fun onLocationChanged(location: Location?) {
        updateDriverLocation(location)
    }

    /**
     * Copied into a local val so the null check smart-casts. The mutable property could otherwise
     * change between the check and its use.
     */
    private fun updateDriverLocation(location: Location?) {
        val vehicleData = this.vehicleData
        if (location != null && vehicleData != null) {
            // Only latitude, longitude and altitude come from the fix; horizontal and vertical
            // errors are always reported as 0.0.
            vehicleData.location = GeoLocationEntity(latitude = location.latitude, longitude = location.longitude, elevation = location.altitude, horizontalError = 0.0, verticalError = 0.0)
            vehicleData.kinematics = KinematicsEntity(speed = location.speed, speedError = 0.0, bearing = location.bearing, bearingError = 0.0, pitch = 0.0, pitchError = 0.0)
            // An English locale keeps the timestamp's digits and month names independent of the
            // device language. epochs holds the same moment in milliseconds since 1970.
            vehicleData.timestamp = DateUtil.formateDate(Date(),
                DateUtil.DateFormate.location, Locale.ENGLISH)
            vehicleData.epochs = Date().time

            // The heartbeat is sent for every fix with vehicle data, even when vehicleId is null
            // or empty; only the logging below depends on it.
            heartbeatUseCase.execute(vehicleData)
            // A missing driver id is logged as an empty string rather than skipping the log entry.
            val driverId = vehicleData.driverId ?: ""
            val vehicleId = vehicleData.vehicleId

            if (vehicleId != null && vehicleId.isNotEmpty()) {
                Log.e("Location_Update", "for vehicle: $vehicleId" + "=> latitude: " + location.latitude + ", longitude: " + location.longitude + " ")
                loggingManager.logDriverLocation(driverId,vehicleId,location.longitude,location.latitude)
            }
        }
    }
}
