/*
 * Tests password reset by SMS code. Each test calls requestCode first: it opens the reset screen,
 * submits the driver's number and reads the code from the SMS stub. A correct code changes the
 * password, and the driver then signs in with the new one. A wrong code keeps the reset screen
 * open with an error.
 */
package com.ralbebex.tms.mobile.presentation.features.forgetpassword

import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ForgetPasswordJobTest : AppTest() {
    private fun requestCode(): String {
        app.launch(Intent(app.app, ForgetPasswordActivity::class.java)).type("forget_password_phone_number", DRIVER).click("forget_password_action")
        // last() picks the newest message, which is the code this request sent.
        return http("GET", "stub/sms").asJsonArray.last().asJsonObject["code"].asString
    }

    @Test
    fun theCodeSentBySmsSetsANewPasswordTheDriverSignsInWith() {
        val code = requestCode()
        assertTrue(app.view("resend_code_countdown").isShown)
        app.type("verification_code_text_view", code).type("new_password_text_view", "N3wPassw0rd!").click("change_password_action")
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast())
        app.launch()
        signIn(DRIVER, "N3wPassw0rd!")
        assertTrue(app.current is MainActivity)
    }

    @Test
    fun aWrongCodeIsRefusedAndThePasswordStays() {
        requestCode()
        app.type("verification_code_text_view", "000000").type("new_password_text_view", "N3wPassw0rd!").click("change_password_action")
        assertTrue(app.current is ForgetPasswordActivity)
        // The screen texts are passed as the failure message, so a failing run shows what the
        // screen held.
        assertTrue(app.screenTexts().toString(), app.screenTexts().any { "Invalid verification code" in it })
        // Getting a token for DRIVER with the default password is the check that the wrong code
        // left the old password in place.
        idToken(DRIVER)
    }
}
