/*
 * Opens trip T-1003 and launches the post-trip survey with the trip's model. It then answers the
 * survey and checks both the result sent back and the server's survey flag.
 */
package com.ralbebex.tms.mobile.presentation.features.survey

import android.app.Activity
import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SurveyJobTest : AppTest() {
    @Test
    fun thePostTripSurveyIsAnsweredAndTheTripMayClose() {
        signIn().await("home") { current is MainActivity && screenTexts().contains("Trip ID: T-1003") }.click("load_card")
        // The trip model is read from the loaded trip screen and passed to the survey as an extra.
        val trip = (app.await("the trip") { screenTexts().contains("WB-3101") }.current as TripDetailsActivity).multiStopItineraryModel
        // nothing in the app opens the survey: the host does, with the extras it reads
        app.launch(Intent(app.app, SurveyActivity::class.java).putExtra("SURVEY_TYPE", "POST").putExtra("ITINERARY_MODEL", trip))
        val survey = app.await("the questions") { screenTexts().contains("Odometer") }.current
        assertTrue(app.screenTexts().containsAll(listOf("Odometer", "Fuel level")))

        app.type("edit_text_view", "120345").click("confirm_action_button")
        // Confirming finishes the survey activity itself.
        assertTrue(survey.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(survey).resultCode)
        assertTrue(shadowOf(survey).resultIntent.getBooleanExtra("CLOSE_TRIP", false))
        // After the answer, the server's trip-has-survey check returns false for the POST order of
        // this trip.
        assertEquals(false, DriverServer(this).call("GET", "transportation/api/survey/trip-has-survey?tripId=trp-1003&order=POST").asBoolean)
    }
}
