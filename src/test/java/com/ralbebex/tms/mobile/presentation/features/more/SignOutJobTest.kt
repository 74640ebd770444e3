/*
 * Signs in, goes through More, Log out and the confirmation dialog, then checks two things: the
 * activity stack right after, and the screen shown after a relaunch.
 */
package com.ralbebex.tms.mobile.presentation.features.more

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** More -> Log out -> confirm ends the session and clears the task. */
class SignOutJobTest : AppTest() {
    @Test
    fun logoutFromMoreGoesToSignInAndStaysSignedOut() {
        signIn().click("button_burger")
        assertTrue(app.current is MoreActivity)
        app.click("Log out")
        assertTrue(app.screenTexts().contains("Are you sure you want to log out?"))
        // button1 is the confirmation dialog's positive button.
        app.click("button1")
        assertEquals(listOf(SignInActivity::class.java), app.activities.map { it.javaClass })
        // The relaunch shows that the signed-out state outlives the open activities.
        app.relaunch()
        assertTrue(app.current is SignInActivity)
    }
}
