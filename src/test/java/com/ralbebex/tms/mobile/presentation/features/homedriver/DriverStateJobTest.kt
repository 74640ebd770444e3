/*
 * Switches the signed-in driver from Offline to Online through the confirmation dialog, then
 * checks that the server's driver state reports active.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DriverStateJobTest : AppTest() {
    @Test
    fun theDriverGoesOnlineAfterConfirming() {
        signIn().await("the driver's state") { current is MainActivity && text("driver_state_text_view") == "Offline" }
        // button1 is the standard id of an AlertDialog's positive button, which confirms the
        // switch here.
        app.click("active_switch").click("button1").await("online") { text("driver_state_text_view") == "Online" }
        assertTrue(DriverServer(this).call("GET", "transportation/api/drivers/state").asJsonObject["active"].asBoolean)
    }
}
