/*
 * Registers a user carrying a company code through the sign-up stub, then signs in. The
 * create-profile screen is expected because no profile exists yet. Creating the profile returns to
 * sign-in, and the profile API must then list exactly one DRIVER profile in account acc-acme. A
 * second sign-in must land on MainActivity with the active-profile fragment.
 */
package com.ralbebex.tms.mobile.presentation.features.createprofile

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.ActiveProfileFragment
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CreateProfileJobTest : AppTest() {
    @Test
    fun aUserWithoutProfileCreatesADriverProfileWithItsCompanyCodeAndSignsInToIt() {
        // The custom:companyCode attribute ACME01 is expected to tie the new profile to account
        // acc-acme, as asserted below.
        http("POST", "stub/cognito/signup", """{"username":"+966500000009","password":"Secret123!",
            "attributes":{"given_name":"Nora","family_name":"Newman","name":"Nora Newman","custom:companyCode":"ACME01"}}""")
        signIn("500000009", "Secret123!")
        assertTrue(app.current is CreateProfileActivity)
        app.click("button_create_profile")
        assertTrue(app.current is SignInActivity)
        // single() fails on zero or several profiles, so this also proves that the button created
        // exactly one.
        val profile = http("GET", "auth/api/self/profiles", token = idToken("500000009", "Secret123!")).asJsonArray.single().asJsonObject
        assertEquals("DRIVER", profile["role"].asString)
        assertEquals("acc-acme", profile["accountId"].asString)
        signIn("500000009", "Secret123!")
        assertTrue((app.current as MainActivity).supportFragmentManager.fragments.any { it is ActiveProfileFragment })
    }
}
