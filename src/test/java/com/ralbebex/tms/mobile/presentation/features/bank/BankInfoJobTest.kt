/*
 * Launches the bank screen directly for a signed-in admin. It checks that the account's bank name
 * and IBAN appear among the screen texts, and that the bank statement preview ends up holding a
 * bitmap.
 */
package com.ralbebex.tms.mobile.presentation.features.bank

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.until
import org.junit.Assert.assertTrue
import org.junit.Test

/** Outside activation (opened by its host) the bank screen shows api/self/account/{aid} and the bank statement. */
class BankInfoJobTest : AppTest() {
    @Test
    fun adminSeesTheAccountsBankDetailsAndStatement() {
        signIn(ADMIN).launch(Intent(app.app, BankInfoActivity::class.java))
        assertTrue(app.screenTexts().containsAll(listOf("Riyad Bank", "SA0380000000608010167519")))
        // The image is polled for rather than checked once, because the statement picture may
        // arrive after the texts are already shown.
        app.until { view("bank_statment_file").findViewById<ImageView>(R.id.document_image).drawable is BitmapDrawable }
    }
}
