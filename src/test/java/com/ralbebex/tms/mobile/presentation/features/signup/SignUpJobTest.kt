/*
 * Drives the sign-up form through fillIn, which opens it from the launch screen, picks join or new
 * business, fills every field and submits. Each test then checks the screen reached and what the
 * stub server holds for the new phone number. Joining with a company code gives a driver profile
 * and a new business gives an admin profile. A bad code or an empty last name keeps the user on
 * the form.
 */
package com.ralbebex.tms.mobile.presentation.features.signup

import android.widget.TextView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.ActiveProfileFragment
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignUpJobTest : AppTest() {
    /**
     * The code goes into business_type_input: it is a company code when joining, and the company
     * name when type is new_business_button.
     */
    private fun fillIn(code: String, type: String = "join_business_button", lastName: String = "Newman") = app.launch().click("sign_up").click(type)
        .type("business_type_input", code).type("first_name", "Nora").type("last_name", lastName)
        .type("sign_up_password", "Secret123!").type("sign_up_phone_number", "500000009").click("sign_up_button")

    @Test
    fun joiningWithTheCompanyCodeCreatesTheUserAndADriverProfile() {
        fillIn("ACME01")
        val main = app.current as MainActivity
        assertTrue(main.supportFragmentManager.fragments.any { it is ActiveProfileFragment })
        // Signing in with the new phone number and password proves the user exists; the token then
        // reads the user and their profiles.
        val token = idToken("500000009", "Secret123!")
        assertEquals("Newman", http("GET", "auth/api/self", token = token).asJsonObject["lastName"].asString)
        val profile = http("GET", "auth/api/self/profiles", token = token).asJsonArray.single().asJsonObject
        assertEquals("DRIVER", profile["role"].asString)
        assertEquals("acc-acme", profile["accountId"].asString)
    }

    @Test
    fun aNewBusinessSignsUpAsTheAdminOfItsOwnCompany() {
        fillIn("Nora Freight", "new_business_button")
        assertTrue(app.current is MainActivity)
        val profile = http("GET", "auth/api/self/profiles", token = idToken("500000009", "Secret123!")).asJsonArray.single().asJsonObject
        assertEquals("ACCOUNT_ADMIN", profile["role"].asString)
        assertEquals("Nora Freight", profile["accountInfo"].asJsonObject["name"].asString)
    }

    @Test
    fun aWrongCompanyCodeShowsTheFieldError() {
        fillIn("NOPE99")
        assertTrue(app.current is SignUpActivity)
        assertTrue(app.screenTexts().contains("This company code is not valid."))
    }

    @Test
    fun anEmptyLastNameShowsTheRequiredErrorAndSignsNobodyUp() {
        fillIn("ACME01", lastName = "")
        assertTrue(app.current is SignUpActivity)
        val error = app.view("last_name").findViewById<TextView>(R.id.error_text_view)
        assertEquals("This field is required.", error.text.toString())
        assertTrue(error.isShown)
        // No token can be obtained for the phone number, so no user was created.
        assertTrue(runCatching { idToken("500000009", "Secret123!") }.isFailure)
    }
}
