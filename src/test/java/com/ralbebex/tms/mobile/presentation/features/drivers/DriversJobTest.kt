/*
 * Signs in as the admin, taps the drivers card on home and checks that the drivers screen lists
 * Sami Driver with his phone number and the Active status.
 */
package com.ralbebex.tms.mobile.presentation.features.drivers

import com.ralbebex.tms.mobile.host.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

class DriversJobTest : AppTest() {
    @Test
    fun theAdminOpensTheCompanysDriversFromHome() {
        signIn(ADMIN).click("drivers_container")
        assertTrue(app.current is DriversActivity)
        assertTrue(app.screenTexts().containsAll(listOf("Sami Driver", "+966500000001", "Active")))
    }
}
