package com.ralbebex.tms.mobile.presentation.features

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.google.gson.JsonObject
import com.ralbebex.tms.mobile.host.AppDriver
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The device camera app answering the app's capture request: it writes a small photo into the file it was given and returns RESULT_OK. */
fun AppDriver.takePhoto(): File {
    val capture = external.last { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
    val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
    photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
    shadowOf(current).receiveResult(capture, Activity.RESULT_OK, Intent())
    settle()
    return photo
}

/** A shipment of a trip as the server has it now. */
fun DriverServer.shipment(tripId: String, id: String): JsonObject = trip(tripId)["stops"].asJsonArray
    .flatMap { it.asJsonObject["shipmentsMeta"].asJsonArray }.map { it.asJsonObject }.first { it["id"].asString == id }
