/*
 * Checks the resend timer and limit on the reset screen by advancing the main looper's clock
 * instead of waiting. After the first send only the countdown shows. Twice, three minutes later,
 * the resend action replaces it and is tapped. After the third send the whole resend section is
 * gone and the SMS stub holds three messages. A second number gets its own countdown, and
 * ResetPasswordAttempts is checked to drop an attempt older than 24 hours.
 */
package com.ralbebex.tms.mobile.presentation.features.forgetpassword

import android.content.Intent
import android.os.Looper
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.base.models.ResetPasswordAttempts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** The reset-code throttle: a 3-minute wait between sends, no resend after 3 sends within 24 hours. */
class ForgetPasswordThrottleTest : AppTest() {
    /**
     * app.view is treated as failing for an absent view, so a successful runCatching stands for
     * the view being on screen.
     */
    private fun shown(id: String) = runCatching { app.view(id) }.isSuccess

    private fun waitThreeMinutes() {
        // idleFor moves Robolectric's main looper clock forward and runs the tasks that come due,
        // so the countdown ends without real waiting; settle then lets the screen catch up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        app.settle()
    }

    @Test
    fun resendWaitsThreeMinutesAndStopsAfterThreeSends() {
        app.launch(Intent(app.app, ForgetPasswordActivity::class.java)).type("forget_password_phone_number", DRIVER).click("forget_password_action")
        assertTrue(shown("resend_code_countdown") && !shown("resend_code_action"))
        repeat(2) {
            waitThreeMinutes()
            assertTrue(!shown("resend_code_countdown") && shown("resend_code_action"))
            app.click("resend_code_action")
        }
        assertTrue(listOf("resend_code_title", "resend_code_countdown", "resend_code_action").none(::shown))
        assertEquals(3, http("GET", "stub/sms").asJsonArray.size())
        // another number, sent a code on another visit, waits its own three minutes
        app.launch(Intent(app.app, ForgetPasswordActivity::class.java)).type("forget_password_phone_number", ADMIN).click("forget_password_action")
        assertTrue(shown("resend_code_countdown") && !shown("resend_code_action"))

        // One day in milliseconds: 24 × 3,600,000 = 86,400,000.
        val day = 24 * 3_600_000L
        // The first date is one day and one minute old and the second is now, so exactly one of
        // them lies within the last 24 hours.
        val attempts = ResetPasswordAttempts("+966$DRIVER", arrayListOf(Date(System.currentTimeMillis() - day - 60_000), Date()))
        attempts.removeAttemptsBefore24h()
        assertEquals(1, attempts.attempts.size)
    }
}
