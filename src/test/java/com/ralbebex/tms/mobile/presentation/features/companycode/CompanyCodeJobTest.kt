/*
 * Opens the company code screen for the admin and checks that ACME01 is shown. It then taps the
 * card and checks that a share chooser was fired, wrapping an ACTION_SEND intent whose text is the
 * code.
 */
package com.ralbebex.tms.mobile.presentation.features.companycode

import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The company code (api/account/token) is shown and shared through Android's share sheet. */
class CompanyCodeJobTest : AppTest() {
    @Test
    fun adminSeesTheCompanyCodeAndSharesIt() {
        signIn(ADMIN).launch(Intent(app.app, CompanyCodeActivity::class.java))
        assertEquals("ACME01", app.text("account_code_label"))
        app.click("account_code_card")
        // The newest entry in app.external is taken as the intent this click just fired.
        val chooser = app.external.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload is deprecated on newer APIs, hence the
        // suppression; the !! fails the test if no wrapped intent is present.
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("ACME01", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
