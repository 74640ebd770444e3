/*
 * Fetches the device's Firebase Cloud Messaging registration token and hands it to an
 * FCMTokenCallback. The call returns at once, and the callback runs later when the Firebase task
 * completes. It receives the token on success, or null on failure after the failure is logged to
 * logcat and recorded in Crashlytics.
 */
package com.ralbebex.tms.mobile.device.notification.pushnotification

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.ralbebex.tms.mobile.domain.device.IPushNotificationHelper
import com.ralbebex.tms.mobile.domain.repositories.pushnotification.FCMTokenCallback
import javax.inject.Singleton

@Singleton
class FCMPushNotificationHelper: IPushNotificationHelper {
    override fun getDeviceFCMToken(callback: FCMTokenCallback) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener( OnCompleteListener<String> { task ->
                if (task.isSuccessful) {
                    callback.onTokenResult(task.result)
                } else {
                    Log.e("FCM", "Fetching FCM registration token failed", task.exception)
                    Firebase.crashlytics.log(task.exception?.message ?: "Fetching FCM registration token failed")
                    callback.onTokenResult(null)
                }
            } )
    }
}
