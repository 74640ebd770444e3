/*
 * Checks that the trip screen's action button follows the current stop through a trip's life. The
 * tests change trp-1002 directly on the stub server, then call notified, which broadcasts the trip
 * notification and waits for the expected label. The second test also records a photo proof and
 * uses the button to depart, arrive and request closing.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import android.content.Intent
import android.view.View
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The trip screen's action button follows the current stop's state, which the server pushes (TRIP_NOTIFICATION). */
class TripActionRulesTest : AppTest() {
    private val trips by lazy { DriverServer(this) }

    private fun openTrip() {
        signIn().await("home") { current is MainActivity }
        // Opens trp-1002 directly with the TRIP_ID extra instead of going through home.
        app.launch(Intent(app.app, TripDetailsActivity::class.java).putExtra("TRIP_ID", "trp-1002"))
    }

    /** The server changed the trip: its notification makes the screen fetch it again. */
    private fun notified(label: String) {
        app.app.sendBroadcast(Intent("TRIP_NOTIFICATION"))
        // Settles pending work first, then waits until the button is visible and shows the new
        // label, so a label from before the refetch does not pass.
        app.settle().await(label) { view("action_button").isShown && text("action_button") == label }
    }

    @Test
    fun theActionFollowsTheStopState() {
        openTrip()
        app.await("the trip") { text("action_button") == "Start trip" }
        trips.call("POST", "transportation/api/itineraries/trp-1002/events/trigger", """{"itineraryEventType":"START"}""")
        notified("Arrived at pickup")
        trips.setStatus("shp-21" to "LOADING", "shp-22" to "LOADING")
        notified("Leave pickup")
        trips.setStatus("shp-21" to "IN_ROUTE", "shp-22" to "IN_ROUTE")
        notified("Arrived")
    }

    @Test
    fun completionWaitsForEveryProofAndTheReturnStopClosesTheTrip() {
        // The server state is prepared before the screen opens, so the first fetch already sees
        // the unloading stop.
        trips.call("POST", "transportation/api/itineraries/trp-1002/events/trigger", """{"itineraryEventType":"START"}""")
        trips.setStatus("shp-21" to "UNLOADING", "shp-22" to "IN_ROUTE")
        openTrip()
        // Either the stop's name or a visible items list counts as loaded.
        app.await("the unloaded stop") { text("load_address_name") == "Noura Stores" || view("recycler_view_items_list").isShown }
        // shp-21 needs a photo: no way to depart yet
        assertFalse(app.view("recycler_view_items_list").rootView.findViewById<View>(com.ralbebex.tms.mobile.R.id.action_button).isShown)
        // Posting the photo proof for shp-21 on the server is what lets the driver depart.
        trips.call("POST", "transportation/api/confirmation/proof/photo", """{"objectId":"shp-21","confirmTransaction":{"event":"SHIPMENT_DELIVERY"},"proofData":"proof.jpg"}""")
        notified("Depart location")
        app.click("action_button").await("the next drop-off") { text("action_button") == "Arrived" }
        assertEquals("DELIVERED", trips.shipmentStatus("trp-1002", "shp-21"))
        trips.setStatus("shp-22" to "DELIVERED")
        notified("Arrived at location")
        app.click("action_button").await("arrived") { text("action_button") == "Request to close" }
        app.click("action_button").await("the close request") { text("action_button") == "Finish trip" }
        assertEquals("PENDING_CLOSE", trips.status("trp-1002"))
    }
}
