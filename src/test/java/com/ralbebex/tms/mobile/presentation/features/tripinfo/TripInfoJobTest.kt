/*
 * Checks T-1003's trip summary. Two shipments are put on the road and shp-31 is marked as an
 * exception through the batch status endpoint, so the summary shows the pending and exception
 * counts and the exception's waybill. Returning the exception to the road through the dialog moves
 * the shipment back to IN_ROUTE on the server and empties the exception list. The QR button then
 * shows a fragment tagged QR.
 */
package com.ralbebex.tms.mobile.presentation.features.tripinfo

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.until
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TripInfoJobTest : AppTest() {
    @Test
    fun theSummaryCountsTheShipmentsReturnsAnExceptionToTheRoadAndShowsTheTripQr() {
        val trips = DriverServer(this)
        trips.setStatus("shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
        // The raw call is needed because setStatus sends no message field.
        trips.call("POST", "transportation/api/itineraries/batch-status-update", """[{"shipmentId":"shp-31","status":"EXCEPTION","message":"DROPOFF:COS"}]""")
        signIn().await("home") { current is MainActivity && text("trip_code") == "Trip ID: T-1003" }
        app.click("load_card").await("the trip") { current is TripDetailsActivity && text("action_button") == "Arrived" }
        app.click("info_button").await("the summary") { current is TripInfoActivity }
        assertTrue(app.text("pending_text_view").startsWith("3"))
        assertTrue(app.text("exception_text_view").startsWith("1"))
        assertEquals("WB-3101", app.text("waybill_title"))

        // button1 confirms; the pending count then rises from 3 to 4 as the exception shipment
        // rejoins the others.
        app.click("direction_button").click("button1").await("the shipment back on the road") { text("pending_text_view").startsWith("4") }
        assertEquals("IN_ROUTE", trips.shipmentStatus("trp-1003", "shp-31"))
        app.until { (view("rv_exception_items") as RecyclerView).childCount == 0 }

        app.click("button_qr")
        assertTrue((app.current as FragmentActivity).supportFragmentManager.findFragmentByTag("QR")!!.isVisible)
    }
}
