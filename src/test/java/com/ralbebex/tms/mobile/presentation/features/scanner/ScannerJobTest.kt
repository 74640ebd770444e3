package com.ralbebex.tms.mobile.presentation.features.scanner

import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.shipment
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.takePhoto
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationManager
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import me.dm7.barcodescanner.zbar.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [ShadowZBarScannerView::class])
class ScannerJobTest : AppTest() {
    @Test
    fun theMasterWaybillIsScannedWithItsChildWaybillsAndUnloaded() {
        val api = DriverServer(this)
        api.setStatus("shp-31" to "IN_ROUTE", "shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
        openScanner("UNLOADING")

        // the camera reads the master waybill's QR code; the manifest's child waybills are typed
        (app.current as TripScannerActivity).handleResult(Result().apply { contents = """{"wybl":"MW-7001","mCode":"MF-7001"}""" })
        app.await("the manifest summary") { screenTexts().contains("Do you want to scan more items?") }.click("button1")
        assertTrue(app.screenTexts().contains("Scan the 2 packages of waybill MW-7001 to Unload."))
        app.click("button3")
        app.type("edit_text_barcode_field", "WB7101").click("action_button")
        app.type("edit_text_barcode_field", "WB7102").click("action_button")
        assertEquals("MW-7001", app.text("waybill_id"))
        app.click("confirm_action_button")

        app.await("the master waybill confirmed") { text("quantity_count_text_view").startsWith("1/2") }
        val master = api.shipment("trp-1003", "shp-33")
        assertEquals("UNLOADING", master["status"].asString)
        assertEquals("COMPLETED", master["manifests"].asJsonArray[0].asJsonObject["status"].asString)
    }

    @Test
    fun aPhotoProofTakenThroughTheConfirmationManagerIsUploadedAndRecorded() {
        val api = DriverServer(this)
        api.setStatus("shp-31" to "IN_ROUTE", "shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
        openScanner("UNLOADING")
        val scanner = app.current as TripScannerActivity
        val shipment = (scanner.intent.getSerializableExtra("ITINERARY_MODEL") as MultiStopItineraryModel).currentStop!!.shipmentsMeta!!.first { it.id == "shp-31" }
        scanner.confirmationManager().addPhotoProof(shipment)
        app.settle().takePhoto()
        app.click("done_button")

        assertTrue(app.current is TripScannerActivity)
        app.await("the proof recorded") { api.shipment("trp-1003", "shp-31")["confirmationSummary"].asJsonObject.has("latestTrx") }
        val trx = api.shipment("trp-1003", "shp-31")["confirmationSummary"].asJsonObject["latestTrx"].asJsonObject
        assertEquals(0, trx["remainingProof"].asJsonArray.size())
    }
}

/** Nothing in the app asks the scanner's ConfirmationManager for a proof: tests do, as its caller would. */
fun TripScannerActivity.confirmationManager() =
    TripScannerActivity::class.java.getDeclaredField("confirmationManager").apply { isAccessible = true }.get(this) as ConfirmationManager

/** Opens the scanner from the host for the trip's current stop, with the extras it reads (the app itself never opens it). */
fun AppTest.openScanner(type: String, waybill: String = "WB-3101") {
    signIn().await("home") { current is MainActivity && screenTexts().contains("Trip ID: T-1003") }.click("load_card")
    val model = (app.await("the trip") { screenTexts().contains(waybill) }.current as TripDetailsActivity).multiStopItineraryModel
    app.launch(Intent(app.app, TripScannerActivity::class.java).putExtra("ITINERARY_MODEL", model).putExtra("TYPE", type))
}
