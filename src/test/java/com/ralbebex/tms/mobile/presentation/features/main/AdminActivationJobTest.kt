/*
 * Signs in a new admin and starts activation, which opens the bank screen. It fills in the bank
 * name and IBAN, switches on company account, photographs the bank statement and both business
 * documents, and submits. The admin home must then show. Profile prf-adm-new must be ACTIVE with
 * exactly the three file types, and account acc-sahra must store the bank name and IBAN.
 */
package com.ralbebex.tms.mobile.presentation.features.main

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoActivity
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A company admin awaiting activation gives the bank details and documents and reaches the admin home. */
class AdminActivationJobTest : AppTest() {
    @Test
    fun newAdminEntersBankInfoWithCompanyDocumentsAndReachesAdminHome() {
        signIn(NEW_ADMIN).click("button_start_activation")
        assertTrue(app.current is BankInfoActivity)
        app.type("bank_name_text_view", "Riyad Bank").type("iban_text_view", IBAN).click("company_account_switch")
        // Each takePhoto names the document view it fills, so all three files are attached before
        // the update button is pressed.
        app.takePhoto("bank_statment_file").takePhoto("document_view_business_cert").takePhoto("document_view_business_vat")
        app.click("activation_update_button")

        assertTrue((app.current as MainActivity).supportFragmentManager.fragments.any { it is HomeAdminFragment })
        val profile = server.state("profiles", "prf-adm-new").asJsonObject
        assertEquals("ACTIVE", profile["status"].asString)
        // Comparing as a set ignores upload order, but it would also hide a duplicate of one type.
        assertEquals(setOf("BANK_STATEMENT", "BUSINESS_CERT", "VAT"), profile["files"].asJsonArray.map { it.asJsonObject["type"].asString }.toSet())
        val account = server.state("accounts", "acc-sahra").asJsonObject["info"].asJsonObject
        assertEquals("Riyad Bank", account["bankName"].asString)
        assertEquals(IBAN, account["iban"].asString)
    }

    /**
     * NEW_ADMIN is the phone number signed in with; IBAN is shared so the typed value and the
     * stored one are compared against the same string.
     */
    companion object {
        const val NEW_ADMIN = "500000004"
        const val IBAN = "SA0380000000608010167519"
    }
}
