/*
 * Covers the two answers a driver can give to a trip that awaits approval. Both tests use
 * openNewTrip, which goes from home through the pending-approval card to the details of trip
 * T-1001. Each test then accepts or rejects the trip, waits for the emptied list and checks the
 * stored status of trp-1001.
 */
package com.ralbebex.tms.mobile.presentation.features.pendingapproval

import android.app.AlertDialog
import android.widget.EditText
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PendingApprovalJobTest : AppTest() {
    private fun openNewTrip() {
        // Waits until the home counter shows the one pending trip, so the card click below acts on
        // loaded data.
        signIn().await("home") { current is MainActivity && text("pending_approval_text_view") == "1" }
        app.click("pending_approval_card").await("the new trip") { screenTexts().contains("Trip ID: T-1001") }
        app.click("Trip ID: T-1001").await("its details") { current is ItineraryDetailsActivity && text("trip_code") == "T-1001" }
    }

    @Test
    fun theDriverAcceptsANewTrip() {
        openNewTrip()
        app.click("accept_trip_button").await("the emptied list") { current is PendingApprovalActivity && text("empty_text_title") == "No routes yet" }
        assertEquals("CONFIRMED", DriverServer(this).status("trp-1001"))
    }

    @Test
    fun theDriverRejectsANewTripWithAReason() {
        openNewTrip()
        app.click("reject_trip_button")
        (shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).view as EditText).setText("Truck in repair")
        // The reason was typed into the rejection dialog's EditText just above. button1 submits
        // it, and the reason must then appear on the last event stored for the trip.
        app.click("button1").await("the emptied list") { current is PendingApprovalActivity && text("empty_text_title") == "No routes yet" }
        val trips = DriverServer(this)
        assertEquals("REJECTED", trips.status("trp-1001"))
        assertEquals("Truck in repair", trips.events("trp-1001").last()["rejectMessage"].asString)
    }
}
