/*
 * Runs the app against the stub server from a loaded pickup towards a drop-off. It checks the
 * geofence events the server receives for trp-1003, and that the drop-off notification opens the
 * trip.
 */
package com.ralbebex.tms.mobile.device.geofence

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.atLoadedPickup
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Test

class GeofenceJobTest : AppTest() {
    @Test
    fun nearingADropOffTellsTheServerOnceAndTheNotificationOpensTheTrip() {
        val trips = DriverServer(this)
        atLoadedPickup(trips)
        app.click("action_button").click("button1").await("en route") { text("action_button") == "Arrived" }
        // the trip opened again keeps the zones
        app.back().click("load_card").await("the trip again") { current is TripDetailsActivity && text("action_button") == "Arrived" }
        // Lists the location ids of trp-1003's events that have the given itineraryEventType, in
        // the order the server received them.
        fun zone(type: String) = trips.events("trp-1003").filter { it["itineraryEventType"]?.asString == type }.map { it["locationId"].asString }

        app.move(24.6995, 46.6850).await("the first drop-off's zone") { zone("ENTER_ZONE").isNotEmpty() }
        // Exactly one ENTER_ZONE is expected, for LOC-C1.
        assertEquals(listOf("LOC-C1"), zone("ENTER_ZONE"))
        // away and back: the exit is told, the entry not again
        app.move(24.80, 46.80).await("leaving the zone") { zone("EXIT_ZONE").isNotEmpty() }
        app.move(24.6995, 46.6850)
        assertEquals(listOf("LOC-C1"), zone("ENTER_ZONE"))
        // The tap launches the notification's content intent, which must land on the trip screen
        // showing T-1003.
        app.tap("You are close to a drop-off location").await("the trip") { current is TripDetailsActivity && text("trip_code") == "T-1003" }
    }
}
