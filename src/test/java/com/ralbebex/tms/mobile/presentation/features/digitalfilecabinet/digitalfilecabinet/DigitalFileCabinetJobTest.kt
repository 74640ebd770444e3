package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.clickText
import com.ralbebex.tms.mobile.host.until
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class DigitalFileCabinetJobTest : AppTest() {
    @Test
    fun driverCabinetOpensEachDocumentScreenAndShowsTheStoredLicence() {
        open(DRIVER, false)
        assertEquals(VehicleInsuranceActivity::class.java, screenOf("Vehicle insurance"))
        assertEquals(VehicleRegistrationActivity::class.java, screenOf("Vehicle registration"))
        app.clickText("Driver licence")
        assertEquals(DriverLicenseActivity::class.java, app.current.javaClass)
        app.until { view("front_document").findViewById<ImageView>(R.id.document_image).drawable is BitmapDrawable }
    }

    @Test
    fun adminCabinetOpensTheBusinessDocumentsAndShowsTheStoredCertificate() {
        open(ADMIN, true)
        assertEquals(BusinessVatActivity::class.java, screenOf("VAT certificate"))
        app.clickText("Business certificate")
        assertEquals(BusinessCertificateActivity::class.java, app.current.javaClass)
        app.until { view("front_document").findViewById<ImageView>(R.id.document_image).drawable is BitmapDrawable }
    }

    private fun open(phone: String, admin: Boolean) {
        signIn(phone).until { current is MainActivity }
        app.launch(Intent(app.app, DigitalFileCabinetActivity::class.java).putExtra("ACCOUNT_ADMIN", admin))
    }

    private fun screenOf(title: String): Class<*> {
        app.clickText(title)
        return app.current.javaClass.also { app.back() }
    }
}
