package com.ralbebex.tms.mobile.presentation.features.scanner

import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.DriverApi
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.tapDialog
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.until
import me.dm7.barcodescanner.zbar.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [ShadowZBarScannerView::class])
class ScannerJobTest : AppTest() {
    @Test
    fun theMasterWaybillIsScannedWithItsChildWaybillsAndUnloaded() {
        val api = DriverApi(server)
        api.setStatus("shp-31" to "IN_ROUTE", "shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
        openScanner("UNLOADING")

        // the camera reads the master waybill's QR code; the manifest's child waybills are typed
        (app.current as TripScannerActivity).handleResult(Result().apply { contents = """{"wybl":"MW-7001","mCode":"MF-7001"}""" })
        app.until { screenTexts().contains("Do you want to scan more items?") }.tapDialog(android.R.id.button1)
        assertTrue(app.screenTexts().contains("Scan the 2 packages of waybill MW-7001 to Unload."))
        app.tapDialog(android.R.id.button3)
        app.type("edit_text_barcode_field", "WB7101").click("action_button")
        app.type("edit_text_barcode_field", "WB7102").click("action_button")
        assertEquals("MW-7001", app.text("waybill_id"))
        app.click("confirm_action_button")

        app.until("the master waybill confirmed") { text("quantity_count_text_view").startsWith("1/2") }
        val master = api.shipment("trp-1003", "shp-33")
        assertEquals("UNLOADING", master["status"].asString)
        assertEquals("COMPLETED", master["manifests"].asJsonArray[0].asJsonObject["status"].asString)
    }
}

/** Opens the scanner from the host for the trip's current stop, with the extras it reads (the app itself never opens it). */
fun AppTest.openScanner(type: String) {
    signIn().until { current is MainActivity && screenTexts().contains("Trip ID: T-1003") }.click("load_card")
    val model = (app.until { screenTexts().contains("WB-3101") }.current as TripDetailsActivity).multiStopItineraryModel
    app.launch(Intent(app.app, TripScannerActivity::class.java).putExtra("ITINERARY_MODEL", model).putExtra("TYPE", type))
}
