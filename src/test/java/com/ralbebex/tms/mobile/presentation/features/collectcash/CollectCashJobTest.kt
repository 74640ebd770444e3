/*
 * Scans waybill WB-3101 in the unloading scanner, confirms the shipment and opens cash-on-delivery
 * collection. The amount typed must match the cash due before anything is sent. A rejected entry
 * keeps the collect screen with a mismatch message. The exact amount returns the app to the
 * scanner, whose count then reaches 1/2. Shipment shp-31 must finally be UNLOADING and PAID on the
 * server, with 80.0 paid.
 */
package com.ralbebex.tms.mobile.presentation.features.collectcash

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.multiitemsdetails.MultiItemsDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.scanner.ShadowZBarScannerView
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerActivity
import com.ralbebex.tms.mobile.presentation.features.scanner.openScanner
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Registers the ZBar view shadow for every test in this class, since the scanner screen is opened
 * here and the barcode is typed in rather than read by a camera.
 */
@Config(shadows = [ShadowZBarScannerView::class])
class CollectCashJobTest : AppTest() {
    @Test
    fun theCashOnDeliveryIsCollectedWhenTheShipmentIsUnloaded() {
        val api = DriverServer(this)
        api.setStatus("shp-31" to "IN_ROUTE", "shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
        openScanner("UNLOADING")
        app.type("edit_text_barcode_field", "WB-3101").click("action_button")
        assertTrue(app.current is MultiItemsDetailsActivity)
        app.click("confirm_action_button").click("button_cod")

        // The title carries the cash due on the shipment, SAR 80.0, which the later entry of 80
        // has to match.
        assertEquals("Collect SAR 80.0", app.text("text_view_title"))
        // a lone decimal point is no amount: the screen says so and stays
        app.type("cash_edit_text", ".").click("button_collect_action")
        assertTrue(app.current is CollectCashActivity && app.screenTexts().contains("The amount does not match the cash to collect."))
        // button3 is the standard id of an AlertDialog's neutral button; it is pressed here to
        // close the mismatch message before the amount is typed again.
        app.click("button3")
        app.type("cash_edit_text", "80").click("button_collect_action")
        assertTrue(app.current is TripScannerActivity)
        // Waiting on the scanner's count lets the status update reach the server before the
        // shipment is read.
        app.await("the status update") { text("quantity_count_text_view").startsWith("1/2") }
        val shipment = api.shipment("trp-1003", "shp-31")
        assertEquals("UNLOADING", shipment["status"].asString)
        assertEquals("PAID", shipment["paymentStatus"].asString)
        // A delta of 0.0 demands the exact value, which holds because 80 is exactly 80.0 as a
        // double.
        assertEquals(80.0, shipment["paidAmount"].asDouble, 0.0)
    }
}
