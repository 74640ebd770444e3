package com.ralbebex.tms.mobile.presentation.features

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralbebex.tms.mobile.host.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ContentProviderController
import stubs.server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The seeded driver's calls to the local server, as the app makes them: to set a trip's scene and to read its state. */
class DriverApi(private val server: StubServer) {
    private val token by lazy {
        val id = call("POST", "stub/cognito/signin", """{"username":"+966500000001","password":"Passw0rd!"}""", null).asJsonObject["idToken"].asString
        call("GET", "auth/api/authorization/profiles/prf-drv-1", null, id).asString
    }

    fun call(method: String, path: String, body: String? = null, bearer: String? = token): JsonElement {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        bearer?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().decodeToString() }
        check(c.responseCode < 400) { "$method $path -> ${c.responseCode} $text" }
        return if (text.isEmpty()) JsonObject() else runCatching { JsonParser.parseString(text) }.getOrElse { JsonPrimitive(text) }
    }

    /** A shipment of a trip as the server has it now. */
    fun shipment(tripId: String, id: String): JsonObject = call("GET", "transportation/api/itineraries/info/$tripId").asJsonObject["stops"].asJsonArray
        .flatMap { it.asJsonObject["shipmentsMeta"].asJsonArray }.map { it.asJsonObject }.first { it["id"].asString == id }

    /** Moves shipments to statuses through the batch status update the app sends, e.g. "shp-31" to "UNLOADING". */
    fun setStatus(vararg statuses: Pair<String, String>) {
        call("POST", "transportation/api/itineraries/batch-status-update",
            statuses.joinToString(",", "[", "]") { """{"shipmentId":"${it.first}","status":"${it.second}"}""" })
    }
}

/** Settles until the app shows what a step waits for (slow background work on a busy machine). */
fun AppDriver.until(what: String = "the screen", done: AppDriver.() -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + 30000
    while (!done()) { check(System.currentTimeMillis() < end) { "timed out waiting for $what:\n${dump()}" }; settle() }
    return this
}

/** Taps a button of the topmost dialog showing it: android.R.id.button1 (positive), button2 (negative), button3 (neutral). */
fun AppDriver.tapDialog(button: Int): AppDriver {
    roots().reversed().firstNotNullOf { it.findViewById<View>(button)?.takeIf { v -> v.isShown } }.performClick()
    return settle()
}

/** The device camera app answering the app's capture request: it writes a small photo into the file it was given and returns RESULT_OK. */
fun AppDriver.takePhoto(): File {
    val capture = external.last { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
    val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
    photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
    shadowOf(current).receiveResult(capture, Activity.RESULT_OK, Intent())
    settle()
    return photo
}

/** FileProvider keeps the roots it has read in a static cache, but each test is a new "process" with new directories: it reads them again. */
fun forgetFileProviderRoots() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    val app = RuntimeEnvironment.getApplication()
    ContentProviderController.of(FileProvider()).create(app.packageManager.resolveContentProvider("com.ralbebex.tms.mobile.adl.fileprovider", 0)!!)
}
