/*
 * Drives the scanner on trip trp-1003 in four cases: a master waybill unloaded with its children,
 * a dynamic manifest unloaded by package count, loaded children undone when the driver leaves, and
 * a photo proof taken before the scanner closes. Each test sets shipment statuses on the stub
 * server and opens the scanner through openScanner. It then feeds codes through handleResult or by
 * typing, and checks the server's shipment records.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.presentation.features.trip.await
import me.dm7.barcodescanner.zbar.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Swaps in the shadow scanner view for every test in the class, so no native decoder is needed.
 */
@Config(shadows = [ShadowZBarScannerView::class])
class ScannerJobTest : AppTest() {
    @Test
    fun theMasterWaybillIsScannedWithItsChildWaybillsAndUnloaded() {
        val api = DriverServer(this)
        api.setStatus("shp-31" to "IN_ROUTE", "shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
        openScanner("UNLOADING")

        // the camera reads the master waybill's QR code; the manifest's child waybills are typed
        (app.current as TripScannerActivity).handleResult(Result().apply { contents = """{"wybl":"MW-7001","mCode":"MF-7001"}""" })
        // The manifest summary dialog appears after the scanned code is handled. This test answers
        // it with button1; the dynamic-manifest test answers with button2.
        app.await("the manifest summary") { screenTexts().contains("Do you want to scan more items?") }.click("button1")
        assertTrue(app.screenTexts().contains("Scan the 2 packages of waybill MW-7001 to Unload."))
        app.click("button3")
        // The two child waybills are typed one at a time, matching the 2 packages the prompt asks
        // for.
        app.type("edit_text_barcode_field", "WB7101").click("action_button")
        app.type("edit_text_barcode_field", "WB7102").click("action_button")
        assertEquals("MW-7001", app.text("waybill_id"))
        app.click("confirm_action_button")

        assertMasterUnloaded(api, "shp-33")
    }

    @Test
    fun aDynamicManifestIsUnloadedByItsNumberOfPackages() {
        val api = DriverServer(this)
        api.setStatus("shp-31" to "DELIVERED", "shp-33" to "DELIVERED", "shp-32" to "IN_ROUTE")
        openScanner("UNLOADING", "MW-8001")

        (app.current as TripScannerActivity).handleResult(Result().apply { contents = """{"wybl":"MW-8001","mCode":"MF-8001"}""" })
        app.await("the manifest summary") { screenTexts().contains("Do you want to scan more items?") }.click("button2")
        app.type("packages_number_edit_view", "0").click("confirm_action_button")
        // After a count of 0 the screen still shows the waybill, which means the count was
        // refused.
        assertEquals("an empty count is refused", "MW-8001", app.text("waybill_id"))
        app.type("packages_number_edit_view", "3").click("confirm_action_button")

        assertMasterUnloaded(api, "shp-34")
    }

    /**
     * Shared check: waits until the counter starts with 1/2, then expects the given master
     * shipment of trp-1003 to be unloading with its first manifest completed.
     */
    private fun assertMasterUnloaded(api: DriverServer, id: String) {
        app.await("the master waybill confirmed") { text("quantity_count_text_view").startsWith("1/2") }
        val master = api.shipment("trp-1003", id)
        assertEquals("UNLOADING", master["status"].asString)
        assertEquals("COMPLETED", master["manifests"].asJsonArray[0].asJsonObject["status"].asString)
    }

    @Test
    fun waybillsLoadedUnderTheFirstShipmentAreUnloadedWhenTheDriverLeaves() {
        val api = DriverServer(this)
        openScanner("LOADING")
        (app.current as TripScannerActivity).setAllowChildrenScanner()
        app.type("edit_text_barcode_field", "WB9001").click("action_button")
        assertEquals("[\"WB9001\"]", api.shipment("trp-1003", "shp-31")["childWaybills"].toString())

        // Leaving with button_back and confirming with button1 clears the loaded children on the
        // server and closes the scanner.
        app.click("button_back").click("button1")
        assertEquals("[]", api.shipment("trp-1003", "shp-31")["childWaybills"].toString())
        assertTrue(app.current !is TripScannerActivity)
    }

    @Test
    fun thePhotoProofTheShipmentAsksForIsTakenBeforeTheScannerCloses() {
        val api = DriverServer(this)
        api.setStatus("shp-31" to "IN_ROUTE", "shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
        openScanner("UNLOADING")
        app.type("edit_text_barcode_field", "WB-3101").click("action_button")
        // Confirms the scan, then collects 80 in cash on delivery before the status update
        // arrives.
        app.click("confirm_action_button").click("button_cod").type("cash_edit_text", "80").click("button_collect_action")
        app.await("the status update") { text("quantity_count_text_view").startsWith("1/2") }

        // The shipment still needs a photo, so the action button asks for it instead of closing
        // the scanner.
        assertEquals("Add photo proof", app.text("action_button"))
        app.click("action_button").takePhoto()
        app.click("done_button")
        app.await("the proof recorded") { api.shipment("trp-1003", "shp-31")["confirmationSummary"].asJsonObject.has("latestTrx") }
        val trx = api.shipment("trp-1003", "shp-31")["confirmationSummary"].asJsonObject["latestTrx"].asJsonObject
        assertTrue(trx["closeTransaction"].asBoolean)
        assertEquals(0, trx["remainingProof"].asJsonArray.size())
        // Recording the proof does not close the scanner; only the next click on the action button
        // does.
        assertTrue(app.current is TripScannerActivity)
        app.click("action_button")
        assertTrue("with the proof taken the scanner closes", app.current !is TripScannerActivity)
    }
}

/** Opens the scanner as the host does (`open`), from the trip's current stop, with the extras it reads (the app itself never opens it). */
fun AppTest.openScanner(type: String, waybill: String = "WB-3101") {
    // Waits for home to show trip T-1003, then opens it. The trip screen must show the given
    // waybill, which defaults to WB-3101.
    signIn().await("home") { current is MainActivity && screenTexts().contains("Trip ID: T-1003") }.click("load_card")
    app.await("the trip") { screenTexts().contains(waybill) }
    // The scanner is launched directly with its TYPE extra, after the trip screen has loaded.
    app.launch(app.screenIntent(TripScannerActivity::class.java.name, "TYPE=$type"))
}
