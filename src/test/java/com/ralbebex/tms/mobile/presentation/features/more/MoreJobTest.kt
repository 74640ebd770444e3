/*
 * Opens the more screen from driver home and checks its header, version and menu entries. It also
 * checks the QR dialog and the privacy link, which is fired as an ACTION_VIEW intent. Choosing
 * Arabic in the language setting returns to MainActivity with an ar locale, and reopening more
 * shows Arabic as the current choice.
 */
package com.ralbebex.tms.mobile.presentation.features.more

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MoreJobTest : AppTest() {
    @Test
    fun moreShowsTheDriverAndItsSettingsAndTheChosenLanguageIsStoredAndApplied() {
        signIn().click("button_burger")
        assertTrue(app.current is MoreActivity)
        assertEquals("Hello, Sami Driver", app.text("text_view_title"))
        assertEquals(listOf("Driver", "Acme Transport"), listOf(app.text("text_view_sub_title"), app.text("company_text_view")))
        assertEquals("Version 1.0.15 (224)", app.text("text_version_info"))
        assertTrue(app.screenTexts().containsAll(listOf("Profile", "Driver QR code", "Language", "English", "Privacy policy", "Log out")))

        app.click("Driver QR code")
        // single fails unless exactly one dialog fragment is open, here the QR dialog. It is
        // dismissed so the next click reaches the menu.
        val qr = (app.current as MoreActivity).supportFragmentManager.fragments.single { it is DialogFragment } as DialogFragment
        assertTrue(qr.dialog!!.isShowing)
        qr.dismiss()
        app.click("Privacy policy")
        // The link is checked through the intent's action and data, since the click leaves the app
        // rather than opening a screen.
        assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1/privacy-policy", app.external.last().let { it.action to it.dataString })

        app.click("Language")
        assertTrue(app.current is LanguageSettingActivity)
        assertTrue(app.screenTexts().containsAll(listOf("English", "Arabic", "Urdu")))
        app.click("Arabic")
        assertTrue(app.current is MainActivity)
        // locales[0] is the primary locale of the activity's configuration, so this shows the
        // language was applied, not only stored.
        assertEquals("ar", app.current.resources.configuration.locales[0].language)
        app.click("button_burger")
        assertTrue(app.screenTexts().contains("Arabic"))
    }
}
