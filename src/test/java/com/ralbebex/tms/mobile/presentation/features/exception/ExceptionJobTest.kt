/*
 * Starting from a loaded pickup, the driver first files exception COS on shipment shp-31, then
 * exception ACC on the whole trip trp-1003. Each step opens the reasons list, saves one reason and
 * waits until the trip screen is back and the server shows EXCEPTION. It then checks the stored
 * message: DROPOFF:COS on the shipment, and ACC on the trip's last event.
 */
package com.ralbebex.tms.mobile.presentation.features.exception

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.trip.atLoadedPickup
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Test

class ExceptionJobTest : AppTest() {
    @Test
    fun theDriverReportsAShipmentAndThenTheTripAsExceptions() {
        val trips = DriverServer(this)
        atLoadedPickup(trips)

        app.click("exception_action").await("the reasons") { current is ExceptionActivity }
        app.click("COS - COS").click("button_save_selected_item")
        // The wait covers both the return to the trip screen and the server update, so the
        // statusMessage read next already holds the saved reason.
        app.await("the shipment's exception") { current is TripDetailsActivity && trips.shipmentStatus("trp-1003", "shp-31") == "EXCEPTION" }
        assertEquals("DROPOFF:COS", trips.shipment("trp-1003", "shp-31")["statusMessage"].asString)

        app.click("exception_button").await("the trip's reasons") { current is ExceptionActivity }
        app.click("ACC - ACC").click("button_save_selected_item")
        // Unlike the shipment, the trip's reason is read from its latest event rather than from a
        // status message.
        app.await("the trip's exception") { current is TripDetailsActivity && trips.status("trp-1003") == "EXCEPTION" }
        assertEquals("ACC", trips.events("trp-1003").last()["exceptionMessage"].asString)
    }
}
