package com.ralbebex.tms.mobile.device.notification.pushnotification

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivity
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushNotificationJobTest : AppTest() {
    private val notifications get() = shadowOf(app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** FCM hands the app's messaging service a message: an intent with the message's fields as string extras. */
    private fun push(title: String, vararg data: Pair<String, String>) {
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").setClass(app.app, AppFirebaseMessagingService::class.java)
            .putExtra("from", "000000000000").putExtra("google.message_id", "0:1").putExtra("gcm.n.title", title).putExtra("gcm.n.body", "Open the app")
        data.forEach { message.putExtra(it.first, it.second) }
        Robolectric.buildService(AppFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        app.settle()
    }

    @Test
    fun inTheForegroundAPushRefreshesTheOpenTrip() {
        signIn().await("home") { current is MainActivity && text("trip_code") == "Trip ID: T-1003" }
        app.click("load_card").await("the trip") { current is TripDetailsActivity && text("action_button") == "Arrived at pickup" }
        DriverServer(this).setStatus("shp-31" to "LOADING", "shp-32" to "LOADING", "shp-33" to "LOADING")
        push("Trip updated")
        app.await("the refreshed trip") { text("action_button") == "Leave pickup" }
        val shown = notifications.single()
        assertEquals("Trip updated", shown.extras.getString(Notification.EXTRA_TITLE))
        assertNull(shown.contentIntent)
    }

    @Test
    fun inTheBackgroundTheNotificationOpensTheAppWithTheMessagesDeepLink() {
        signIn().await("home") { current is MainActivity }
        val am = app.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.app.packageName, 1, null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        push("New trip", "deeplink" to "tmsdriver://app/itinerary/trip?id=trp-1001&profile_id=prf-drv-1")
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        app.launch(tap)
        assertEquals("trp-1001", (app.app as DriverApp).notificationModel!!.tripId)
    }
}
