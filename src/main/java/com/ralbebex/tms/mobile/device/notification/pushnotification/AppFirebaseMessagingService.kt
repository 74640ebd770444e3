/*
 * Plays an alert sound and posts a system notification for each push message whose sender matches
 * the configured sender id. onMessageReceived logs the payloads, checks the sender and builds a
 * RemoteMessageModel from the notification and data payloads. In the foreground it broadcasts the
 * model and shows a notification with no tap action; otherwise it shows a notification that opens
 * SplashActivity with the model. The MediaPlayer field is shared by onMessageReceived, its
 * completion listener and onDestroy.
 */
package com.ralbebex.tms.mobile.device.notification.pushnotification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.pushnotification.RemoteMessageModel
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivity
import java.io.Serializable

class AppFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Null until the first message, and set back to null when the sound completes or the service
     * is destroyed, so a later message creates a fresh player.
     */
    private var mediaPlayer: MediaPlayer? = null


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.serious_strike)
            // Released when the sound ends, so the service stopping after the message does not cut it off.
            mediaPlayer?.setOnCompletionListener { it.release(); mediaPlayer = null }
        }
        // Each accepted message plays the sound once.
        mediaPlayer?.isLooping = false


        Log.d(TAG, "From: ${remoteMessage.from!!}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")

        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: ${remoteMessage.notification?.body}")
        }

        //Authenticate Sender_ID,
        applicationContext.resources.getString(R.string.fcm_sender_id).let {
            // Messages from any other sender are only logged, with no sound, no model and no
            // notification.
            if (it.equals(remoteMessage.from, ignoreCase = true)) {
                mediaPlayer?.start()
                val messageModel = createMessageModelFromRemoteMessage(remoteMessage)
                // In the foreground the model goes both to in-app receivers through the broadcast
                // and to a notification that opens nothing; otherwise it goes only to the
                // notification, which opens the app.
                if (isAppOnForeground()) {
                    sendBroadcastIntent(messageModel)
                    sendNotification(messageModel, false)
                } else {
                    sendNotification(messageModel, true)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

    }

    override fun onDestroy() {
        // A player still sounding releases itself when it completes.
        mediaPlayer?.takeIf { !it.isPlaying }?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    private fun sendNotification(messageModel: RemoteMessageModel, setContent: Boolean) {
        // Lower 32 bits of the millisecond clock, used as both the PendingIntent request code and
        // the notification id, so each call normally posts a separate notification instead of
        // replacing the previous one.
        val requestID = System.currentTimeMillis().toInt()
        Log.d(TAG, "requestID: $requestID")
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra(SplashActivity.MESSAGE_MODEL_INTENT_KEY, messageModel as Serializable)
        // With CLEAR_TOP and SINGLE_TOP, an existing SplashActivity in the task is brought to the
        // top and receives the new intent, rather than a second copy being started.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // FLAG_ONE_SHOT lets the intent fire only once; when setContent is false the notification
        // gets no content intent, so tapping it opens nothing.
        val pendingIntent = if (setContent) PendingIntent.getActivity(
            this,
            requestID,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        ) else null
        val channelId = applicationContext.getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(messageModel.notificationTitle)
                .setContentText(messageModel.notificationBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.default_notification_channel_name)
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            // Runs for every notification; creating a channel whose id already exists does not add
            // a second channel.
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(requestID, notificationBuilder.build())
    }

    /**
     * Notification payload fields come first, and data payload values replace only those that are
     * null or empty. Example: a notification title of "" with a data title entry gives the data
     * title, while a non-empty notification body is kept. With an empty data map, the deep link
     * and label stay null.
     */
    private fun createMessageModelFromRemoteMessage(remoteMessage: RemoteMessage): RemoteMessageModel {
        var title: String? = null
        var body: String? = null
        var deepLink: String? = null
        var label: String? = null

            val notification = remoteMessage.notification
            if (notification != null) {
                title = notification.title
                body = notification.body
            }

        val dataLevels = remoteMessage.data

        // Data payload fills in a missing title or body and carries the deep link and label.
        if(dataLevels.isNotEmpty()) {
            if(title.isNullOrEmpty()) {
                title = dataLevels[RemoteMessageModel.notification_notification_content_title_KEY]
            }
            if(body.isNullOrEmpty()) {
                body = dataLevels[RemoteMessageModel.notification_notification_content_body_KEY]
            }
            deepLink = dataLevels[RemoteMessageModel.notification_deeplink_KEY]
            label = dataLevels[RemoteMessageModel.notification_MessageLabel_key]

        }
        // The sent time becomes the decimal string of its epoch milliseconds, and the message id
        // may be null.
        return RemoteMessageModel(title, body, deepLink, remoteMessage.messageId, remoteMessage.sentTime.toString(), label)
    }

    /**
     * Receivers must register for the action "TRIP_NOTIFICATION" and read the Serializable extra
     * "NOTIFICATION_MODEL"; renaming either string on one side only breaks delivery.
     */
    fun sendBroadcastIntent(messageModel: RemoteMessageModel) {
        val intent = Intent().apply {
            action = "TRIP_NOTIFICATION"
            putExtra("NOTIFICATION_MODEL", messageModel as Serializable)
        }
        applicationContext.sendBroadcast(intent)
    }

    /**
     * True only when a running process named exactly like the app's package has foreground
     * importance; a background or cached process counts as not in the foreground.
     */
    private fun isAppOnForeground(): Boolean {
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        val packageName = applicationContext.packageName
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
