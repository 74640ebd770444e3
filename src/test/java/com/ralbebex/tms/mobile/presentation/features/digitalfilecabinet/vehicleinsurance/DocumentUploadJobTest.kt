package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.PHOTO
import com.ralbebex.tms.mobile.host.clickText
import com.ralbebex.tms.mobile.host.serverGet
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.host.until
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet.DigitalFileCabinetActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import java.net.URL

class DocumentUploadJobTest : AppTest() {
    @Test
    fun driverUploadsInsurancePhotoAndSeesTheStoredFileWhenReopening() {
        signIn().until { current is MainActivity }.launch(Intent(app.app, DigitalFileCabinetActivity::class.java))
        app.clickText("Vehicle insurance").until { current is VehicleInsuranceActivity }
        app.takePhoto("front_document").click("update_button")

        app.until { insurance() != null }
        assertArrayEquals(PHOTO, URL(insurance()!!["fileUrl"].asString).readBytes())
        app.back().clickText("Vehicle insurance")
        val image = app.view("front_document").findViewById<ImageView>(R.id.document_image)
        app.until { image.drawable is BitmapDrawable }
    }

    private fun insurance() = serverGet("operations/api/filecabinet/prf-drv-1", DRIVER, "prf-drv-1")
        .asJsonObject["data"].asJsonArray.map { it.asJsonObject }.singleOrNull { it["type"].asString == "INSURANCE" }
}
