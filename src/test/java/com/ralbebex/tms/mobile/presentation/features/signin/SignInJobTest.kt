package com.ralbebex.tms.mobile.presentation.features.signin

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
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
}
