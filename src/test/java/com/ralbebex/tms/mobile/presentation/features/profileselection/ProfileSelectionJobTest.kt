/*
 * Gives the driver a second profile, then switches to it from the More menu and checks that the
 * header and menu change with it.
 */
package com.ralbebex.tms.mobile.presentation.features.profileselection

import com.ralbebex.tms.mobile.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileSelectionJobTest : AppTest() {
    @Test
    fun aUserWithTwoProfilesSwitchesToTheOtherAndTheMenuReloadsForIt() {
        // Adds the account-admin profile on the server before sign-in, so the app sees two
        // profiles from the start.
        http("POST", "auth/api/self/profiles?role=ACCOUNT_ADMIN&token=ACME01", token = idToken(DRIVER))
        signIn().click("button_burger")
        assertEquals("Driver", app.text("text_view_sub_title"))
        assertTrue(app.screenTexts().contains("Driver QR code"))
        app.click("user_container").click("Account admin  (Sami Driver)").click("button_save_selected_item")
        assertEquals("Account admin", app.text("text_view_sub_title"))
        assertFalse(app.screenTexts().contains("Driver QR code"))
    }
}
