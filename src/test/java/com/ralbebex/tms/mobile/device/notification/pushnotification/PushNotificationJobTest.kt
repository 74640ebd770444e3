/*
 * Checks push messages in two states. With the trip open in the foreground, a push makes the
 * screen reload from the server. In the background, tapping the notification stores the deep
 * link's trip id on DriverApp.
 */
package com.ralbebex.tms.mobile.device.notification.pushnotification

import android.app.Notification
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PushNotificationJobTest : AppTest() {
    @Test
    fun inTheForegroundAPushRefreshesTheOpenTrip() {
        signIn().await("home") { current is MainActivity && text("trip_code") == "Trip ID: T-1003" }
        app.click("load_card").await("the trip") { current is TripDetailsActivity && text("action_button") == "Arrived at pickup" }
        // All three shipments move to LOADING on the server, so the refreshed trip should offer
        // Leave pickup.
        DriverServer(this).setStatus("shp-31" to "LOADING", "shp-32" to "LOADING", "shp-33" to "LOADING")
        app.push(mapOf("title" to "Trip updated", "body" to "Open the app"))
        app.await("the refreshed trip") { text("action_button") == "Leave pickup" }
        // the trip's tracking service shows its own notification too
        assertNull(app.notifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Trip updated" }.contentIntent)
    }

    @Test
    fun inTheBackgroundTheNotificationOpensTheAppWithTheMessagesDeepLink() {
        signIn().await("home") { current is MainActivity }
        // The deep link names trp-1001 and a profile id in its query.
        app.background().push(mapOf("title" to "New trip", "deeplink" to "tmsdriver://app/itinerary/trip?id=trp-1001&profile_id=prf-drv-1"))
        app.tap("New trip")
        // The tap relaunches the app with the notification's intent; the trip id from the deep
        // link is expected on the application object.
        assertEquals("trp-1001", (app.app as DriverApp).notificationModel!!.tripId)
    }
}
