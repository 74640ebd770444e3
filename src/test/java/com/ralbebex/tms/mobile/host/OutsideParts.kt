package com.ralbebex.tms.mobile.host

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ralbebex.tms.mobile.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** A one-pixel PNG: the photo the camera takes. */
val PHOTO: ByteArray = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)

/** Taps the visible view showing this text (or the nearest clickable parent of it). */
fun AppDriver.clickText(text: String): AppDriver {
    fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var v: View = roots().reversed().firstNotNullOfOrNull { find(it) } ?: error("no text '$text' on screen")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    return settle()
}

/** Taps a button (DialogInterface.BUTTON_*) of the dialog on top. */
fun AppDriver.dialogButton(which: Int): AppDriver {
    when (val d = ShadowDialog.getLatestDialog()) {
        is AlertDialog -> d.getButton(which).performClick()
        is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
        else -> error("no alert dialog: $d")
    }
    return settle()
}

/**
 * The user takes a photo for the FileSelectionView with this id: taps it, confirms a change when asked,
 * chooses "Take photo"; the device's camera app (outside the app) writes the photo into the file the app
 * gave it and answers RESULT_OK, as Android hands results back.
 */
fun AppDriver.takePhoto(fileSelectionView: String): AppDriver {
    val cameraApp = ComponentName("com.android.camera", "com.android.camera.Camera")
    shadowOf(app.packageManager).addActivityIfNotPresent(cameraApp)
    shadowOf(app.packageManager).addIntentFilterForActivity(cameraApp,
        IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    view(fileSelectionView).findViewById<View>(R.id.file_container).performClick()
    settle()
    val latest = ShadowDialog.getLatestDialog() as AlertDialog
    if (latest.listView == null) dialogButton(AlertDialog.BUTTON_POSITIVE)
    shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
    settle()
    val camera = external.last { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
    @Suppress("DEPRECATION") val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    app.contentResolver.openOutputStream(output)!!.use { it.write(PHOTO) }
    shadowOf(current).receiveResult(camera, Activity.RESULT_OK, null)
    return settle()
}

/** The Places screen answers with the place the user picked (the stand-in's geocoder knows no place here). */
fun AppDriver.pickPlace(name: String, latitude: Double, longitude: Double): AppDriver {
    current.setResult(Activity.RESULT_OK, Intent().putExtra("places.name", name).putExtra("places.lat", latitude).putExtra("places.lng", longitude))
    current.finish()
    return settle()
}

/** Reads the local server the way the app does: signs the user in, and with a profile id uses that profile's token. */
fun AppTest.serverGet(path: String, phone: String, pid: String? = null): JsonElement {
    fun call(method: String, p: String, token: String?, body: String? = null): String {
        val c = URL(server.url() + p).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { c.doOutput = true; c.outputStream.use { o -> o.write(it.toByteArray()) } }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
    val idToken = JsonParser.parseString(call("POST", "stub/cognito/signin", null, """{"username":"+966$phone","password":"${AppTest.PASSWORD}"}""")).asJsonObject["idToken"].asString
    val token = pid?.let { call("GET", "auth/api/authorization/profiles/$it", idToken) } ?: idToken
    return JsonParser.parseString(call("GET", path, token))
}

/**
 * Settles until the condition holds: on a busy machine the app's network work can outlast one quiet spell,
 * and delayed work (Picasso delivers its images in batches) needs the clock to move, as it does on a device.
 */
fun AppDriver.until(maxMillis: Long = 20000, condition: AppDriver.() -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + maxMillis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        settle(quietMillis = 200)
    }
    check(condition()) { "still waiting on ${current.javaClass.simpleName}: ${screenTexts()}" }
    return this
}
