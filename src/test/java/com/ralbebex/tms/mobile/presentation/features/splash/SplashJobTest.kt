package com.ralbebex.tms.mobile.presentation.features.splash

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.createprofile.CreateProfileActivity
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.StubServer

/** The launcher routes by the cached session and the user's profiles (no user -> sign-in: SignInJobTest). */
class SplashJobTest : AppTest() {
    @Test
    fun signedInDriverGoesToMainAndAServerDownShowsTryAgain() {
        signIn().relaunch()
        assertTrue((app.current as MainActivity).supportFragmentManager.fragments.any { it is HomeDriverFragment })

        val port = server.port()
        server.stop()
        app.relaunch()
        assertTrue(app.current is SplashActivity)
        assertTrue(app.text("text_splash_error_message").isNotBlank())
        server = StubServer.start(port)
        app.click("button_try_again")
        assertTrue(app.current is MainActivity)
    }

    @Test
    fun userWithoutProfileGoesToCreateProfile() {
        newUser("500000077")
        // sign-in: GET api/self answers 400 (APIErrorUtils reads the status from the body), so the user is registered
        signIn("500000077")
        assertTrue(app.current is CreateProfileActivity)
        app.relaunch()
        assertTrue(app.current is CreateProfileActivity)
    }
}
