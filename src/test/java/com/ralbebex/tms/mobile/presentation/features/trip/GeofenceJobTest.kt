package com.ralbebex.tms.mobile.presentation.features.trip

import android.app.NotificationManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.host.AppDriver
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 41: a started trip fences its stops; entering a drop-off's zone tells the server once and shows a notification opening the trip. */
class GeofenceJobTest : AppTest() {
    @Test
    fun enteringADropoffZoneTriggersTheServerOnceAndTheNotificationOpensTheTrip() {
        val trips = DriverServer(server)
        startTrip(trips)
        app.moveTo(24.6995, 46.6850).moveTo(24.80, 46.80).moveTo(24.6995, 46.6850)

        val zones = trips.events("trp-1002").filter { it["itineraryEventType"].asString.endsWith("_ZONE") }
        assertEquals(listOf("ENTER_ZONE LOC-C1", "EXIT_ZONE LOC-C1"), zones.map { it["itineraryEventType"].asString + " " + it["locationId"].asString })
        val notifications = shadowOf(app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("You are close to a drop-off location", notifications[0].extras.getString("android.title"))

        notifications[0].contentIntent.send()
        app.settle().await("the trip from the notification") { current is TripDetailsActivity && activities.size == 4 && text("trip_code") == "T-1002" }
    }
}

/** The in-progress trip is closed on the server; the driver starts the confirmed trip trp-1002 at its pickup. */
fun AppTest.startTrip(trips: DriverServer): AppDriver {
    trips.call("POST", "transportation/api/itineraries/request-close-trip", """{"itineraryId":"trp-1003"}""")
    signIn().await("home") { current is MainActivity && text("upcoming_text_view") == "1" }
    app.click("upcoming_card").await("the trips") { (view("recycler_view_items_list") as RecyclerView).childCount == 3 }
    app.clickRow("recycler_view_items_list", 0).await("the confirmed trip") { current is TripDetailsActivity && text("action_button") == "Start trip" }
    return app.moveTo(24.7136, 46.6753).click("action_button").await("the trip started") { text("action_button") == "Arrived at pickup" }
}
