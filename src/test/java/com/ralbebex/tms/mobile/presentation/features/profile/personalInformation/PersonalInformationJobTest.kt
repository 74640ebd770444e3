/*
 * Opens Personal information from More and Profile and checks the fields shown for the seeded
 * driver.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.personalInformation

import com.ralbebex.tms.mobile.host.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** The personal information screen shows what api/self holds for the user. */
class PersonalInformationJobTest : AppTest() {
    @Test
    fun driverSeesTheirPersonalInformation() {
        signIn().click("button_burger").click("Profile").click("Personal information")
        val shown = app.screenTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Sami", "Driver", "driver@acme.example", "Olaya St, Riyadh")))
        // Spaces are stripped and only the ending is matched, so any prefix or grouping in the
        // displayed number does not matter.
        assertTrue(shown.toString(), shown.any { it.replace(" ", "").endsWith("500000001") })
    }
}
