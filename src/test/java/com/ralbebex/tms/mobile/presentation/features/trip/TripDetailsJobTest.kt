/*
 * Drives the app end to end against the local server through two trip flows, checking both the
 * screens and what the server recorded. The first test starts the confirmed trip T-1002 with
 * startConfirmedTrip. It then arrives, loads both waybills and leaves the pickup, checking the
 * status changes and the navigation intents handed to the maps app. The second test begins at
 * T-1003's first drop-off with unloadAtFirstDropOff. It unloads with cash and a photo proof, then
 * departs. Each tap is followed by an await on the expected screen or action button text, so the
 * taps must follow the order of the action button's states.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TripDetailsJobTest : AppTest() {
    @Test
    fun theDriverStartsATripLoadsAtThePickupAndLeavesForTheFirstDropoff() {
        val trips = DriverServer(this)
        startConfirmedTrip(trips)
        // The last external intent is the navigation opened at start; its query begins with the
        // pickup's coordinates, the same latitude the arrival event carries below.
        assertTrue(app.external.last().data.toString().startsWith("google.navigation:q=24.7136,46.6753"))
        assertEquals("IN_PROGRESS", trips.status("trp-1002"))
        assertEquals("DISPATCHED", trips.shipmentStatus("trp-1002", "shp-21"))

        app.click("action_button").await("arrived") { text("action_button") == "Loading" }
        val arrival = trips.events("trp-1002").last { it["itineraryEventType"].asString == "ARRIVE_AT_LOCATION" }
        assertEquals("LOC-WH1", arrival["locationId"].asString)
        assertEquals(24.7136, arrival["coordinate"].asJsonObject["latitude"].asDouble, 1e-6)

        app.click("action_button").await("the items to load") { current is TripItemsActivity }
        app.click("WB-2101").click("confirm_action_button")
        app.click("WB-2102").click("confirm_action_button")
        app.await("the stop loaded") { current is TripDetailsActivity && text("action_button") == "Leave pickup" }
        // shp-22 reads LOADING once loaded at the pickup, while shp-21 only turns IN_ROUTE after
        // the departure below.
        assertEquals("LOADING", trips.shipmentStatus("trp-1002", "shp-22"))

        // button1 is the dialog's positive button and confirms leaving; the next navigation intent
        // then targets the first drop-off at 24.6995,46.685.
        app.click("action_button").click("button1").await("en route") { text("action_button") == "Arrived" }
        assertEquals("IN_ROUTE", trips.shipmentStatus("trp-1002", "shp-21"))
        assertTrue(trips.trip("trp-1002")["stops"].asJsonArray[0].asJsonObject.has("departureTime"))
        assertTrue(app.external.last().data.toString().startsWith("google.navigation:q=24.6995,46.685"))
    }

    @Test
    fun theDriverLeavesADropoffOnceItsPhotoProofIsGivenWhereTheOtherShipmentAsksNone() {
        val trips = DriverServer(this)
        unloadAtFirstDropOff(trips)
        app.click("WB-3101").click("confirm_action_button").click("button_cod").type("cash_edit_text", "80").click("button_collect_action")
        // MW-7001 asks no proof: unloaded, it is proven
        app.click("MW-7001").click("confirm_action_button").await("the drop-off") { current is TripDetailsActivity }
        // the photo is uploaded at once; the trip, fetched again, counts it
        app.click("add_photo_proof_button").takePhoto()
        app.click("done_button").back().click("load_card").await("the proofs counted") { text("action_button") == "Depart location" }

        app.click("action_button").await("the next drop-off") { text("action_button") == "Arrived" }
        assertEquals("DELIVERED", trips.shipmentStatus("trp-1003", "shp-33"))
        // The ?. on the event type makes events without an itineraryEventType field simply fail
        // the match instead of throwing.
        assertEquals("LOC-C1", trips.events("trp-1003").last { it["itineraryEventType"]?.asString == "DEPART_LOCATION" }["locationId"].asString)
    }
}
