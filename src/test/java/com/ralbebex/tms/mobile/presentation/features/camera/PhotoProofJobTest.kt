package com.ralbebex.tms.mobile.presentation.features.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.ralbebex.tms.mobile.device.locale.DocumentService
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.DriverApi
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class PhotoProofJobTest : AppTest() {
    @Test
    fun photoOfTheUnloadedShipmentIsQueuedThenUploadedAsItsDeliveryProof() {
        val api = DriverApi(server)
        api.setStatus("shp-31" to "UNLOADING", "shp-33" to "UNLOADING", "shp-32" to "IN_ROUTE")
        signIn().until { current is MainActivity && screenTexts().contains("Trip ID: T-1003") }.click("load_card")
        app.until { screenTexts().contains("WB-3101") }.click("add_photo_proof_button")

        // the device camera app: it writes a photo into the file it was given and answers RESULT_OK
        val capture = app.external.single { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val photo = File(app.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(app.current).receiveResult(capture, Activity.RESULT_OK, Intent())
        app.settle().click("done_button")

        val trip = app.current as TripDetailsActivity
        assertEquals(listOf("WB-3101"), trip.localeHelper.getPODDocuments().map { it.waybill })
        val queued = generateSequence { shadowOf(app.app).nextStartedService }.last { it.component?.className == DocumentService::class.java.name }
        // the service's first round runs at once (the next one 5 minutes later)
        val service = Robolectric.buildService(DocumentService::class.java, queued).create().startCommand(0, 1)
        app.until("the upload") { trip.localeHelper.getPODDocuments().isEmpty() }
        service.destroy()

        val proof = api.shipment("trp-1003", "shp-31")["confirmationSummary"].asJsonObject["latestTrx"].asJsonObject
        assertTrue(proof["closeTransaction"].asBoolean)
        assertEquals(0, proof["remainingProof"].asJsonArray.size())
        assertFalse("the local copy goes", photo.exists())
    }
}
