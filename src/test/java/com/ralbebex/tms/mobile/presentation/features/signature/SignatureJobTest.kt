/*
 * Unloads shp-32 of trip trp-1003 with the scanner and draws a signature when the action button
 * asks for one. It then checks both the uploaded image and the proof recorded on the server.
 */
package com.ralbebex.tms.mobile.presentation.features.signature

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.scanner.ShadowZBarScannerView
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerActivity
import com.ralbebex.tms.mobile.presentation.features.scanner.openScanner
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

@Config(shadows = [ShadowZBarScannerView::class])
class SignatureJobTest : AppTest() {
    @Test
    fun theRecipientsSignatureIsUploadedAndRecordedAsTheDeliveryProof() {
        val api = DriverServer(this)
        // The other two shipments are marked delivered, leaving shp-32 as the one to unload.
        api.setStatus("shp-31" to "DELIVERED", "shp-33" to "DELIVERED", "shp-32" to "IN_ROUTE")
        openScanner("UNLOADING", "WB-3102")
        app.type("edit_text_barcode_field", "WB-3102").click("action_button").click("confirm_action_button")
        app.await("the status update") { text("action_button") == "Add signature proof" }
        // The signature activity is kept so its result intent can be read after it finishes.
        val signature = app.click("action_button").current as SignatureActivity

        app.draw("signature_view").click("button_confirm_signature").await("the signature uploaded") { current is TripScannerActivity }

        val url = shadowOf(signature).resultIntent.getStringExtra("SIGNATURE_URL")!!
        // Checks the first two bytes of the downloaded file, which open every JPEG.
        assertTrue("a JPEG is stored", URL(url).readBytes().take(2) == listOf(0xFF.toByte(), 0xD8.toByte()))
        app.await("the proof recorded") { api.shipment("trp-1003", "shp-32")["confirmationSummary"].asJsonObject.has("latestTrx") }
        val trx = api.shipment("trp-1003", "shp-32")["confirmationSummary"].asJsonObject["latestTrx"].asJsonObject
        // A closed transaction with no remaining proof means the signature was the last proof
        // needed.
        assertTrue(trx["closeTransaction"].asBoolean)
        assertEquals(0, trx["remainingProof"].asJsonArray.size())
    }
}
