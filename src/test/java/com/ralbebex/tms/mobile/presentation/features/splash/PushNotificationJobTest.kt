package com.ralbebex.tms.mobile.presentation.features.splash

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.device.notification.pushnotification.AppFirebaseMessagingService
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Job 43: a push refreshes the open trip in the foreground; in the background its notification opens the app with its deep link. */
class PushNotificationJobTest : AppTest() {
    private fun push(title: String, deeplink: String) {
        // the message's sound: Robolectric's media player needs to be told the file's media info
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.app, android.net.Uri.parse("android.resource://${app.app.packageName}/${R.raw.serious_strike}")), ShadowMediaPlayer.MediaInfo())
        val fcm = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "000000000000")
            .putExtra("title", title).putExtra("body", "Open it").putExtra("deeplink", deeplink).putExtra("google.message_id", "m-1")
        Robolectric.buildService(AppFirebaseMessagingService::class.java, fcm).create().startCommand(0, 1)
        app.settle()
    }

    @Test
    fun aPushRefreshesTheOpenTripAndItsNotificationOpensTheAppWithItsDeepLink() {
        signIn().await("home") { current is MainActivity && text("trip_code") == "Trip ID: T-1003" }
        app.click("load_card").await("the trip in progress") { current is TripDetailsActivity && text("trip_code") == "T-1003" }
        assertFalse(app.roots().any { it.findViewById<android.view.View>(R.id.add_photo_proof_button)?.isShown == true })
        DriverServer(server).setStatus("shp-31" to "UNLOADING", "shp-33" to "UNLOADING")
        push("Trip updated", "tmsdriver://app/itinerary/trip?id=trp-1003&profile_id=prf-drv-1")
        // the screen fetched the trip again: the drop-off now unloading asks for its photo proof
        app.view("add_photo_proof_button")

        app.background()
        shadowOf(app.app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.app.packageName, 1, null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        push("New trip", "tmsdriver://app/itinerary/trip?id=trp-1002&profile_id=prf-drv-1")
        val notification = shadowOf(app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .first { it.extras.getString("android.title") == "New trip" }
        notification.contentIntent.send()
        app.settle().await("the app opened from the notification") { current is MainActivity }
        assertEquals("trp-1002", (app.app as DriverApp).notificationModel?.tripId)
    }
}
