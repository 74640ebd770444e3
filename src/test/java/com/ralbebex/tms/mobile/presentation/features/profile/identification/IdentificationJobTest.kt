/*
 * Exercises the identity document screen. One test replaces the stored number and photo and checks
 * the server's copy. The other submits a visa with no expiry date and expects a form error. Both
 * read the outcome from the stub server's record of the driver's id files.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.identification

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.PHOTO
import com.ralbebex.tms.mobile.host.takePhoto
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

/** The identity document (api/files/id) is shown and replaced with a new number and photo. */
class IdentificationJobTest : AppTest() {
    @Test
    fun driverReplacesTheirIqamaWithANewNumberAndPhoto() {
        open()
        // The current number and expiry date must be on screen; the whole text list is the failure
        // message, so a failure shows what was rendered.
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(listOf("2100000001", "2030-01-01")))
        app.type("document_number", "2100000099").takePhoto("document_view").click("update_button")

        val iqama = idFiles().single().asJsonObject
        assertEquals("IQAMA", iqama["type"].asString)
        assertEquals("2100000099", iqama["idNumber"].asString)
        // Downloads the stored file and compares its bytes with the photo the test supplied.
        assertArrayEquals(PHOTO, URL(iqama["fileLocation"].asString).readBytes())
    }

    @Test
    fun aVisaWithoutExpiryDateIsRefusedOnTheForm() {
        open()
        app.click("visa_iqama_identity").type("document_type", "Work visa").type("document_number", "V123").click("update_button")
        assertEquals("This field is required.", app.text("error_text_view"))
        // Still exactly one file, so the refused form changed nothing on the server.
        assertEquals(1, idFiles().size())
    }

    private fun open() = signIn().click("button_burger").click("Profile").click("Visa / Iqama")

    private fun idFiles() = server.state("users", "+966$DRIVER").asJsonObject["idFiles"].asJsonArray
}
