/*
 * Covers four sign-in cases: the launch screen with no user, and a successful sign-in that reaches
 * the driver home with the company name. It also covers the error dialog for a wrong password, and
 * field validation that stops the request.
 */
package com.ralbebex.tms.mobile.presentation.features.signin

import androidx.lifecycle.ViewModelProvider
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInJobTest : AppTest() {
    @Test
    fun launchWithoutUserShowsSignInAndTheSeededDriverReachesHome() {
        app.launch()
        assertTrue(app.current is SignInActivity)
        signIn()
        val main = app.current as MainActivity
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeDriverFragment })
        assertEquals("Acme Transport", app.text("companyname"))
    }

    @Test
    fun wrongPasswordShowsTheErrorDialog() {
        signIn(password = "Wrong-pass1")
        assertTrue(app.current is SignInActivity)
        assertTrue(app.screenTexts().containsAll(listOf("Error", "Incorrect username or password.")))
        // button3 closes the error dialog, after which its message is gone from the screen.
        app.click("button3")
        assertFalse(app.screenTexts().contains("Incorrect username or password."))
    }

    @Test
    fun invalidFieldsShowTheirErrorsAndSendNoRequest() {
        // A three-digit phone number and no password trigger both field errors.
        app.launch().type("phone_number", "123").click("login_action")
        assertTrue(app.screenTexts().containsAll(listOf("Enter a valid phone number.", "This field is required.")))
        val signIn = app.current as SignInActivity
        // The view model's membership action stays null, showing the form never started a sign-in
        // request.
        assertNull(ViewModelProvider(signIn, signIn.getViewModelFactory())[SignInActivityViewModel::class.java].membershipActionTypeLiveData.value)
    }
}
