/*
 * Tests the one-time code check at the second drop-off of trip trp-1002. The shared helper
 * prepares the stub server and walks the app to the point where a code has been sent. Each test
 * then types a code. The right code, read back from the stub SMS log, opens the items screen and
 * leaves only the signature as the remaining proof. A wrong code shows an error and keeps the
 * driver on the trip screen.
 */
package com.ralbebex.tms.mobile.presentation.features.otp

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OtpJobTest : AppTest() {
    /**
     * Built on first use inside a test method, not when the test class is constructed.
     */
    private val api by lazy { DriverServer(this) }

    /** The driver of trp-1002 has arrived at its second drop-off, whose shipment needs an OTP before unloading. */
    private fun openOtpAtDropOff() {
        api.call("POST", "transportation/api/itineraries/trp-1002/events/trigger", """{"itineraryEventType":"START"}""")
        // The first drop-off is already delivered and the second is in route, so the app treats
        // the second one as the current stop.
        api.setStatus("shp-21" to "DELIVERED", "shp-22" to "IN_ROUTE")
        signIn().await("home") { current is MainActivity && screenTexts().contains("Trip ID: T-1002") }.click("load_card")
        app.await("the drop-off") { screenTexts().contains("Arrived") }.click("action_button")
        app.await("arrival") { text("action_button") == "Unloading" }.click("action_button")
        app.await("the code sent") { screenTexts().contains("OTP sent") }
    }

    /**
     * Takes the newest entry in the stub's SMS log, which is the code sent for this arrival.
     */
    private fun sentCode() = api.call("GET", "stub/sms").asJsonArray.last().asJsonObject["code"].asString

    @Test
    fun theRecipientsCodeOpensUnloading() {
        openOtpAtDropOff()
        app.type("edit_text_view", sentCode()).click("confirm_action_button")
        assertTrue(app.current is TripItemsActivity)
        val trx = api.shipment("trp-1002", "shp-22")["confirmationSummary"].asJsonObject["latestTrx"].asJsonObject
        assertEquals(listOf("SIGNATURE_CAPTURE"), trx["remainingProof"].asJsonArray.map { it.asJsonObject["confirmationMethod"].asString })
    }

    @Test
    fun aWrongCodeShowsTheErrorAndKeepsTheDriverBeforeUnloading() {
        openOtpAtDropOff()
        // Picks a code that always differs from the one sent: if the sent code happens to be 0000,
        // 1111 is used instead.
        val wrong = if (sentCode() == "0000") "1111" else "0000"
        app.type("edit_text_view", wrong).click("confirm_action_button")
        app.await("the error") { screenTexts().contains("Invalid OTP code") }
        assertTrue(app.current is TripDetailsActivity)
    }
}
