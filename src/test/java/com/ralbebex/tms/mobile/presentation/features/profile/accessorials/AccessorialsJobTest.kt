/*
 * Opens the accessorials screen from More and Profile and checks the switches against the stored
 * profile: driver work on, technician work off. It then turns technician work on and saves.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.accessorials

import android.widget.Switch
import com.ralbebex.tms.mobile.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The accessorials are read from and saved to api/drivers/{pid}/accessorials. */
class AccessorialsJobTest : AppTest() {
    @Test
    fun driverSeesStoredAccessorialsAndAddsTechnicianWork() {
        signIn().click("button_burger").click("Profile").click("Accessorials")
        assertTrue((app.view("driver_work_switch") as Switch).isChecked)
        assertFalse((app.view("technician_work_switch") as Switch).isChecked)
        app.click("technician_work_switch").click("update_button")
        // The saved list is read straight from the stub server's profile state, and the existing
        // entry must stay first.
        assertEquals(listOf("DRIVER_WORK", "TECHNICIAN_WORK"),
            server.state("profiles", "prf-drv-1").asJsonObject["accessorials"].asJsonArray.map { it.asString })
    }
}
