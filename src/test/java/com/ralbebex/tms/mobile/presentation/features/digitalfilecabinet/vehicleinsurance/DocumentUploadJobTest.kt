/*
 * Uploads a vehicle insurance photo from the file cabinet and checks the stored result. A
 * cancelled camera followed by update shows the file error and leaves profile prf-drv-1 with no
 * INSURANCE file. A real photo then adds exactly one, whose fileLocation URL serves bytes equal to
 * PHOTO. Reopening the insurance screen must show the stored file as a bitmap.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.PHOTO
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.host.until
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet.DigitalFileCabinetActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

/** A document is uploaded (camera -> S3 stand-in -> api/files/) and shown again from api/filecabinet. */
class DocumentUploadJobTest : AppTest() {
    @Test
    fun driverUploadsInsurancePhotoAndSeesTheStoredFileWhenReopening() {
        signIn().launch(Intent(app.app, DigitalFileCabinetActivity::class.java)).click("Vehicle insurance")
        // the camera closed with no photo: there is nothing to upload
        app.takePhoto("front_document", cancelled = true).click("update_button")
        assertTrue(app.view("file_error_text_view").isShown)
        // Reads the server state directly, so the refusal is proved on the server as well as by
        // the error text.
        assertTrue(server.state("profiles", "prf-drv-1").asJsonObject["files"].asJsonArray.none { it.asJsonObject["type"].asString == "INSURANCE" })
        app.takePhoto("front_document").click("update_button")

        val insurance = server.state("profiles", "prf-drv-1").asJsonObject["files"].asJsonArray
            .map { it.asJsonObject }.single { it["type"].asString == "INSURANCE" }
        // Reading the URL fetches the stored file, so equal bytes show the photo arrived
        // unchanged.
        assertArrayEquals(PHOTO, URL(insurance["fileLocation"].asString).readBytes())
        app.back().click("Vehicle insurance")
        app.until { view("front_document").findViewById<ImageView>(R.id.document_image).drawable is BitmapDrawable }
    }
}
