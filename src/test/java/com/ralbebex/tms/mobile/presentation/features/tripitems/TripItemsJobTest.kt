/*
 * Runs the unloading flow at T-1003's first drop-off. The driver searches the items by waybill
 * number, confirms WB-3101 as unloaded, chooses cash on delivery and collects 80. The server is
 * then read back to show shp-31 as UNLOADING, with the collected cash in its status message.
 */
package com.ralbebex.tms.mobile.presentation.features.tripitems

import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.collectcash.CollectCashActivity
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.await
import com.ralbebex.tms.mobile.presentation.features.trip.unloadAtFirstDropOff
import org.junit.Assert.assertEquals
import org.junit.Test

class TripItemsJobTest : AppTest() {
    @Test
    fun theDriverFindsAShipmentByWaybillUnloadsItAndCollectsItsCash() {
        val trips = DriverServer(this)
        unloadAtFirstDropOff(trips)
        app.type("search_text_field", "3101").click("button_search")
        // Searching by the number part 3101 leaves exactly one matching row.
        assertEquals(1, (app.view("rv_shipment_items") as RecyclerView).adapter!!.itemCount)
        // all its packages arrived; it is paid cash on delivery
        app.click("WB-3101").click("confirm_action_button").click("button_cod")
        app.await("the cash") { current is CollectCashActivity }.type("cash_edit_text", "80").click("button_collect_action")
        // MW-7001 is still to unload: the items stay open
        app.await("the items") { current is TripItemsActivity }
        val shipment = trips.shipment("trp-1003", "shp-31")
        assertEquals("UNLOADING", shipment["status"].asString)
        // The message joins kind, amount and currency with "|": the typed 80 becomes 80.0, in SAR.
        assertEquals("CashCollect|80.0|SAR", shipment["statusMessage"].asString)
    }
}
