/*
 * Runs the delivery photo proof flow from driver home to server. The trip in progress is opened, a
 * photo is taken and confirmed, and the test waits until the trip screen's queue of POD documents
 * is empty. It then reads shipment shp-31's latest confirmation transaction from the server. That
 * transaction must be closed with no proof remaining, and the photo file on disk must be gone.
 */
package com.ralbebex.tms.mobile.presentation.features.camera

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhotoProofJobTest : AppTest() {
    @Test
    fun photoOfTheUnloadedShipmentIsQueuedThenUploadedAsItsDeliveryProof() {
        val api = DriverServer(this)
        // Puts shp-31 and shp-33 in UNLOADING and leaves shp-32 IN_ROUTE; only shp-31's proof is
        // read back below.
        api.setStatus("shp-31" to "UNLOADING", "shp-33" to "UNLOADING", "shp-32" to "IN_ROUTE")
        signIn().await("home") { current is MainActivity && screenTexts().contains("Trip ID: T-1003") }.click("load_card")
        app.await("the trip") { screenTexts().contains("WB-3101") }.click("add_photo_proof_button")

        val photo = app.takePhoto()
        app.click("done_button")

        // queued, then sent by the document service, whose first round runs at once
        val trip = app.current as TripDetailsActivity
        // An empty queue is the signal that the upload finished, so the server reads below run
        // only after it.
        app.await("the upload") { trip.localeHelper.getPODDocuments().isEmpty() }

        val proof = api.shipment("trp-1003", "shp-31")["confirmationSummary"].asJsonObject["latestTrx"].asJsonObject
        assertTrue(proof["closeTransaction"].asBoolean)
        assertEquals(0, proof["remainingProof"].asJsonArray.size())
        assertFalse("the local copy goes", photo.exists())
    }
}
