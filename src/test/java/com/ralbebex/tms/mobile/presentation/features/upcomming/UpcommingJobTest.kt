/*
 * Signs in with the seeded data, where the home screen counts two upcoming trips while the list
 * shows three, T-1002 to T-1004. Opening the confirmed T-1002 is refused while another trip is in
 * progress. Once the dialog is closed, the in-progress T-1003 opens at its pickup.
 */
package com.ralbebex.tms.mobile.presentation.features.upcomming

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpcommingJobTest : AppTest() {
    @Test
    fun upcomingListsActiveTripsAndOpensTheOneInProgress() {
        signIn().await("home") { current is MainActivity && text("upcoming_text_view") == "2" }
        app.click("upcoming_card").await("the trips") { screenTexts().contains("Trip ID: T-1004") }
        assertTrue(app.screenTexts().containsAll(listOf("Trip ID: T-1002", "Trip ID: T-1003", "Trip ID: T-1004")))
        // another trip is in progress: the confirmed one does not open
        app.click("Trip ID: T-1002")
        assertTrue(app.screenTexts().contains("Finish the trip in progress first."))
        // button3 is the dialog's neutral button; it closes the dialog so the list can be tapped
        // again.
        app.click("button3").click("Trip ID: T-1003").await("the trip") { current is TripDetailsActivity && text("trip_code") == "T-1003" }
        assertEquals("Arrived at pickup", app.text("action_button"))
    }
}
