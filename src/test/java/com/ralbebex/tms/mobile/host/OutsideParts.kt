package com.ralbebex.tms.mobile.host

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import com.ralbebex.tms.mobile.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Locale

/** A one-pixel PNG: the photo the camera takes. */
val PHOTO: ByteArray = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)

/**
 * The user takes a photo for the FileSelectionView with this id: taps it, confirms a change when asked,
 * chooses "Take photo"; the device's camera app (outside the app) writes the photo into the file the app
 * gave it and answers RESULT_OK, as Android hands results back; or, with [cancelled], is closed with no photo.
 */
fun AppDriver.takePhoto(fileSelectionView: String, cancelled: Boolean = false): AppDriver {
    val cameraApp = ComponentName("com.android.camera", "com.android.camera.Camera")
    shadowOf(app.packageManager).addActivityIfNotPresent(cameraApp)
    shadowOf(app.packageManager).addIntentFilterForActivity(cameraApp,
        IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    view(fileSelectionView).findViewById<View>(R.id.file_container).performClick()
    settle()
    if ((ShadowDialog.getLatestDialog() as AlertDialog).listView == null) click("button1")
    shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
    settle()
    val camera = external.last { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
    @Suppress("DEPRECATION") val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    if (cancelled) shadowOf(current).receiveResult(camera, Activity.RESULT_CANCELED, null).also { return settle() }
    app.contentResolver.openOutputStream(output)!!.use { it.write(PHOTO) }
    shadowOf(current).receiveResult(camera, Activity.RESULT_OK, null)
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

/** The Places screen answers with the place the user picked; from then on the device's geocoder knows it. */
fun AppDriver.pickPlace(name: String, latitude: Double, longitude: Double): AppDriver {
    HostGeocoder.places += Address(Locale.getDefault()).apply { locality = name; this.latitude = latitude; this.longitude = longitude; setAddressLine(0, name) }
    current.setResult(Activity.RESULT_OK, Intent().putExtra("places.name", name).putExtra("places.lat", latitude).putExtra("places.lng", longitude))
    current.finish()
    return settle()
}

/** Lets the clock run until the condition holds: Picasso, for one, delivers its images in delayed batches. */
fun AppDriver.until(maxMillis: Long = 20000, condition: AppDriver.() -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + maxMillis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        settle()
    }
    check(condition()) { "still waiting on ${current.javaClass.simpleName}: ${screenTexts()}" }
    return this
}

/** The device's geocoder: it knows the places picked on the Places screen ([pickPlace]), by name and by position. */
@Implements(Geocoder::class)
class HostGeocoder {
    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(places.filter { it.locality == name }.take(max))

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
        places.filter { Math.abs(it.latitude - latitude) < 1e-6 && Math.abs(it.longitude - longitude) < 1e-6 }.take(max)

    companion object {
        /** A new device ([AppDriver]) knows none. */
        val places = ArrayList<Address>()

        @JvmStatic @Implementation
        fun isPresent() = true
    }
}
