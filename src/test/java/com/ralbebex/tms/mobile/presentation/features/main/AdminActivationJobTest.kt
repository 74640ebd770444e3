package com.ralbebex.tms.mobile.presentation.features.main

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.serverGet
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.host.until
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoActivity
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdminActivationJobTest : AppTest() {
    @Test
    fun newAdminEntersBankInfoWithCompanyDocumentsAndReachesAdminHome() {
        signIn(NEW_ADMIN).until { current is MainActivity }.click("button_start_activation")
        assertTrue(app.current is BankInfoActivity)
        app.type("bank_name_text_view", "Riyad Bank").type("iban_text_view", IBAN).click("company_account_switch")
        app.takePhoto("bank_statment_file").takePhoto("document_view_business_cert").takePhoto("document_view_business_vat")
        app.click("activation_update_button")

        app.until { (current as? MainActivity)?.supportFragmentManager?.fragments.orEmpty().any { it is HomeAdminFragment } }
        val profile = serverGet("auth/api/self/profiles", NEW_ADMIN).asJsonArray[0].asJsonObject
        assertEquals("ACTIVE", profile["status"].asString)
        assertEquals(IBAN, profile["accountInfo"].asJsonObject["iban"].asString)
        val files = serverGet("operations/api/filecabinet/prf-adm-new", NEW_ADMIN, "prf-adm-new").asJsonObject["data"].asJsonArray
        assertEquals(setOf("BANK_STATEMENT", "BUSINESS_CERT", "VAT"), files.map { it.asJsonObject["type"].asString }.toSet())
    }

    companion object {
        const val NEW_ADMIN = "500000004"
        const val IBAN = "SA0380000000608010167519"
    }
}
