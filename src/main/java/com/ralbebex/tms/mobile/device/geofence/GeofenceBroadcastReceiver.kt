package com.ralbebex.tms.mobile.device.geofence

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerResponseEntity
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import com.ralbebex.tms.mobile.domain.usecases.transportation.EventType
import com.ralbebex.tms.mobile.domain.usecases.transportation.GeofenceNotificationSentUseCase
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * Handles geofence transitions delivered through the PendingIntent built in GeofenceHelper. Enter
 * and exit are reported to the repository, and only an enter also shows a notification.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {


    @Inject
    lateinit var transportationRepository: ITransportationRepository

    @Inject
    lateinit var geofenceSentBeforeCheckingUseCase: GeofenceNotificationSentUseCase

    private val IN_TRX="IN_TRX"
    private val OUT_TRX="OUT_TRX"

    override fun onReceive(context: Context, intent: Intent?) {
        // The system creates the receiver, so the injected fields are only set here and must not
        // be read before this call.
        AndroidInjection.inject(this, context)
        // GeofenceHelper puts the itinerary and the profile under these keys. When the profile
        // is missing, no event is sent and no notification is shown.
        val profileId = intent?.getStringExtra("profileId")
        val itineraryId = intent?.getStringExtra("itineraryId")

        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (intent == null || geofencingEvent.hasError()) {
            Log.e("onReceive.errorMessage", "onReceive: errorMessage ${GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)}")
            return
        }
        val geofenceTransition = geofencingEvent.geofenceTransition
        val triggeringGeofences = geofencingEvent.triggeringGeofences
        // Only the first triggering geofence is handled, and any others in the same event are
        // ignored.
        val geofenceId = triggeringGeofences[0].requestId
        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {

            Log.d("geofencingResult", "entered zone")
                // The suffix gives enter and exit separate keys for each landmark. When the use
                // case returns true for a key, both the event and the notification are skipped.
                if(geofenceSentBeforeCheckingUseCase.execute(geofenceId+IN_TRX)){
                    return
                }
                if (profileId != null) {
                    // The request is fire-and-forget. Its result goes to the empty consumers below
                    // and nothing waits on it.
                    transportationRepository.triggerEvent(
                        TriggerEventEntity(
                            arrivalTime = Date().time,
                            coordinate = CoordinateEntity(geofencingEvent.triggeringLocation.latitude,geofencingEvent.triggeringLocation.longitude),
                            eventType = EventType.ENTER_ZONE,
                            locationId = geofenceId,
                            timestamp = Date().time,
                            itineraryId = itineraryId
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess(), onError())

                    sendNotification(
                        context,
                        context.getString(R.string.You_are_close_to_a_dropoff_location),
                        context.getString(R.string.click_here_to_start_unloading),
                        itineraryId
                    )
                }
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            Log.d("geofencingResult", "exited zone")
            if(geofenceSentBeforeCheckingUseCase.execute(geofenceId+OUT_TRX)){
                return
            }


            if (profileId != null) {
                // An exit fills departureTime, while an enter fills arrivalTime.
                transportationRepository.triggerEvent(
                    TriggerEventEntity(
                        timestamp = Date().time,
                        locationId = geofenceId,
                        eventType = EventType.EXIT_ZONE,
                        coordinate = CoordinateEntity(geofencingEvent.triggeringLocation.latitude,geofencingEvent.triggeringLocation.longitude),
                        departureTime = Date().time,
                        itineraryId = itineraryId
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onSuccess(), onError())
            }

        }
    }

    /**
     * Passing an error consumer keeps RxJava from sending failures to its global error handler as
     * OnErrorNotImplementedException.
     */
    private fun onError(): Consumer<Throwable> {
        return Consumer {
        }
    }

    private fun onSuccess(): Consumer<Pair<TriggerResponseEntity?, ErrorEntity?>> {
        return Consumer {
        }
    }

    private fun sendNotification(
        context: Context,
        notificationTitle: String,
        notificationMessage: String,
        itineraryId: String?
    ) {
        // The time is cut to its low 32 bits and may be negative. It serves as both notification
        // id and request code, so a new notification does not replace an earlier one.
        val notificationId = System.currentTimeMillis().toInt()
        val notificationIntent = Intent(context, TripDetailsActivity::class.java)
        // TripDetailsActivity fetches the trip named by TRIP_ID
        notificationIntent.putExtra("TRIP_ID", itineraryId)
        // If TripDetailsActivity is already on top, it is reused instead of a second copy being
        // started.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)


        val pendingIntent = when {
            // FLAG_IMMUTABLE exists only from API 23.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            }
            else -> {
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }

        }


        val channelId = context.getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notificationTitle)
            .setContentText(notificationMessage)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            var importance = 0
            // From API 26 a notification is only shown on an existing channel. Creating a channel
            // with an id that already exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = context.getString(R.string.default_notification_channel_name)
                importance = NotificationManager.IMPORTANCE_HIGH;
                val channel = NotificationChannel(channelId, channelName, importance)
                notificationManager.createNotificationChannel(channel)
            }

        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
