/*
 * Opens history once home has loaded, waits for the finished trips T-1004 and T-1005, and opens
 * T-1005. The itinerary screen must hide the accept button for it. Finally the itinerary screen is
 * launched with no extras, and it must hide the trip code.
 */
package com.ralbebex.tms.mobile.presentation.features.history

import android.content.Intent
import android.view.View
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryJobTest : AppTest() {
    @Test
    fun historyListsFinishedTripsAndShowsOneWithoutActions() {
        // Waiting for MainActivity first lets sign-in finish before history is launched on top of
        // it.
        signIn().await("home") { current is MainActivity }
        app.launch(Intent(app.app, HistoryActivity::class.java)).await("the finished trips") { screenTexts().contains("Trip ID: T-1005") }
        assertTrue(app.screenTexts().containsAll(listOf("Trip ID: T-1004", "Trip ID: T-1005")))
        app.click("Trip ID: T-1005").await("the trip") { current is ItineraryDetailsActivity && text("trip_code") == "T-1005" }
        assertEquals(View.GONE, app.current.findViewById<View>(com.ralbebex.tms.mobile.R.id.accept_trip_button).visibility)
        // With no trip passed in, a GONE trip_code is taken as the sign that the screen handled
        // the missing trip.
        app.launch(Intent(app.app, ItineraryDetailsActivity::class.java)).await("an empty trip") { current is ItineraryDetailsActivity && current.findViewById<View>(com.ralbebex.tms.mobile.R.id.trip_code).visibility == View.GONE }
    }
}
