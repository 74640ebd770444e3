/*
 * Opens the current drop-off of trip T-1003, shows the recipient's details and sends the
 * predefined WhatsApp message. It checks both the external intent and the interaction the server
 * logged.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactRecipientJobTest : AppTest() {
    @Test
    fun theDriverSendsTheRecipientAWhatsAppMessage() {
        val trips = DriverServer(this)
        trips.setStatus("shp-31" to "IN_ROUTE", "shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
        signIn().await("home") { current is MainActivity && text("trip_code") == "Trip ID: T-1003" }
        app.click("load_card").await("the drop-off") { current is TripDetailsActivity && text("action_button") == "Arrived" }
        app.click("customer_info_button").await("the recipient") { text("waybill_subtitle").startsWith("Unload") }
        assertTrue(app.screenTexts().any { it.contains("Noura") })
        app.click("predefined_message")
        // The data of the last external intent is the WhatsApp link, and it must start with the
        // recipient's number.
        val whatsApp = app.external.last().data.toString()
        assertTrue(whatsApp, whatsApp.startsWith("https://wa.me/966500000101?text="))
        // The send is also logged on the server as an interaction.
        assertEquals("WHATSAPP", trips.interactions().last()["channel"].asString)
    }
}
