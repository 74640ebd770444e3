/*
 * Checks the driver home after sign-in: the name, the pending-approval count, the current trip
 * code and the Offline state. It then taps the trip card, the pending-approval card, the upcoming
 * card and the burger button in turn. The app goes back to home between taps, and each tap must
 * open its screen.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalActivity
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeDriverJobTest : AppTest() {
    @Test
    fun homeShowsTheDriverHisTripsAndOpensThem() {
        // Waiting on the upcoming count of 2 lets the home data load before the other fields are
        // read without waiting.
        signIn().await("the home's counts") { current is MainActivity && text("upcoming_text_view") == "2" }
        assertEquals("Sami Driver", app.text("username"))
        assertEquals("1", app.text("pending_approval_text_view"))
        assertEquals("Trip ID: T-1003", app.text("trip_code"))
        assertEquals("Offline", app.text("driver_state_text_view"))
        app.click("load_card").await("the trip in progress") { current is TripDetailsActivity && text("trip_code") == "T-1003" }
        // back() returns to home, so the next card is looked up there.
        app.back().click("pending_approval_card")
        assertTrue(app.current is PendingApprovalActivity)
        app.back().click("upcoming_card")
        assertTrue(app.current is UpcommingActivity)
        app.back().click("button_burger")
        assertTrue(app.current is MoreActivity)
    }
}
