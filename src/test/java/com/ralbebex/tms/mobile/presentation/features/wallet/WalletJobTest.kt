/*
 * Opens the wallet screen after sign-in and compares it with the reporting API read directly. The
 * test fetches the driver's earnings since the start of the current month page by page, following
 * each nextPage cursor until it is absent or JSON null. It expects the screen's WB- waybills in
 * the same order, and the total shown as currency then amount.
 */
package com.ralbebex.tms.mobile.presentation.features.wallet

import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WalletJobTest : AppTest() {
    @Test
    fun theDriverSeesThisMonthsEarningsPageAfterPageWithTheirTotal() {
        signIn()
        app.launch(Intent(app.app, WalletActivity::class.java))
        // what the reporting API holds since the start of this month's 1st (the app's range), page by page
        val token = http("GET", "auth/api/authorization/profiles/prf-drv-1", token = idToken(DRIVER)).asString
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        // Midnight local time on the 1st; the pattern's 'Z' is a literal, so the time is formatted
        // in the default zone with no UTC conversion.
        val month = Calendar.getInstance().apply { set(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val waybills = ArrayList<String>()
        var cursor = ""
        var total: String
        do {
            // The first request sends an empty cursor, and end is always left empty.
            val data = http("GET", "reporting/api/reports/driver-earnings?start=${format.format(month.time)}&end=&cursor=$cursor", token = token).asJsonObject
            data["data"].asJsonObject["results"].asJsonArray.mapTo(waybills) { it.asJsonObject["waybill"].asString }
            total = data["total"].asJsonObject.let { "${it["currency"].asString} ${it["amount"].asDouble}" }
            cursor = data["data"].asJsonObject["nextPage"].asJsonObject["cursor"]?.takeUnless { it.isJsonNull }?.asString ?: ""
        } while (cursor.isNotEmpty())

        assertEquals(waybills, app.screenTexts().filter { it.startsWith("WB-") })
        assertEquals(total, app.text("total_earnings_value"))
    }
}
