/*
 * Opens the file cabinet either as a driver or as an admin and checks which activity each titled
 * entry opens. open must run first; it signs in and starts the cabinet with the ACCOUNT_ADMIN
 * extra. Each screenOf then taps a title, records the class of the activity that appears and goes
 * back to the cabinet, so the calls can be chained one title after another.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet

import android.content.Intent
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The file cabinet (opened by its host) leads to each document screen of the account's kind. */
class DigitalFileCabinetJobTest : AppTest() {
    @Test
    fun driverCabinetOpensEachDriverDocumentScreen() {
        open(DRIVER, false)
        assertEquals(DriverLicenseActivity::class.java, screenOf("Driver licence"))
        assertEquals(VehicleInsuranceActivity::class.java, screenOf("Vehicle insurance"))
        assertEquals(VehicleRegistrationActivity::class.java, screenOf("Vehicle registration"))
    }

    @Test
    fun adminCabinetOpensEachBusinessDocumentScreen() {
        open(ADMIN, true)
        assertEquals(BusinessVatActivity::class.java, screenOf("VAT certificate"))
        assertEquals(BusinessCertificateActivity::class.java, screenOf("Business certificate"))
    }

    private fun open(phone: String, admin: Boolean) {
        // The tests pair false with DRIVER and true with ADMIN. The titles each test taps must be
        // among those the cabinet shows for that flag.
        signIn(phone).launch(Intent(app.app, DigitalFileCabinetActivity::class.java).putExtra("ACCOUNT_ADMIN", admin))
    }

    /**
     * also runs back() after the class is read, so the returned value is the document screen while
     * the app is left on the cabinet. Without going back, the next click would look for its title
     * on the document screen.
     */
    private fun screenOf(title: String): Class<*> = app.click(title).current.javaClass.also { app.back() }
}
