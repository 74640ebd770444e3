/*
 * Exercises behaviour shared by the app's base screen on the first screens a user meets: the
 * location disclosure and its two-step permission request, the redirect while device location is
 * off, a forced update from remote config, the connectivity banner, and the analytics session
 * across background and foreground. Device state is changed through Robolectric shadows, and the
 * app is driven with the AppDriver from AppTest.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import android.Manifest
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nabinbhandari.android.permissions.PermissionsActivity
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager
import com.ralbebex.tms.mobile.common.analytics.SessionReason
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.location.EnableLocationActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What every BaseActivity screen does, met on the screens of the app's start. */
class BaseActivityJobTest : AppTest() {
    /**
     * The first test expects this text before the permissions are answered, and not after.
     */
    private val disclosure = "This app collects location data to track trips, even when the app is closed or not in use."

    @Test
    fun locationDisclosureLeadsToThePermissionRequest() {
        // With grant = false, the sign-in screen shows the disclosure, as asserted next.
        app.launch(grant = false)
        assertTrue(app.current is SignInActivity)
        assertTrue(app.screenTexts().contains(disclosure))
        app.click("enable_button")
        assertTrue(app.current is PermissionsActivity)
        assertTrue(shadowOf(app.current).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Android 11 and later take background location only on its own, once foreground location is granted
        assertFalse(shadowOf(app.current).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        // Answering the first request leads to a second request that holds background location
        // alone.
        app.answerPermissions()
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), shadowOf(app.current).lastRequestedPermission.requestedPermissions.toList())
        // After the second answer, the permission screen closes back to sign-in.
        app.answerPermissions()
        assertTrue(app.current is SignInActivity)
        assertFalse(app.screenTexts().contains(disclosure))
    }

    @Test
    fun locationOffOpensEnableLocationUntilItIsOn() {
        val location = shadowOf(app.app.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(false) // the device's location switch
        signIn()
        assertTrue(app.current is EnableLocationActivity)
        // Location is switched on while EnableLocationActivity is shown; the app then leaves and
        // returns to the foreground before MainActivity is expected.
        location.setLocationEnabled(true)
        app.background().foreground()
        assertTrue(app.current is MainActivity)
    }

    @Test
    fun remoteConfigAboveTheAppVersionForcesAnUpdate() {
        val url = "market://details?id=com.ralbebex.tms.mobile.adl"
        // The defaults are set before launch so the start-up check reads them; the asserted dialog
        // shows that 225 counts as above the app's version.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "force_update_required" to true, "force_update_current_version" to "225", "force_update_store_url" to url))
        // The task completes asynchronously, so settling in short steps until it is complete keeps
        // launch from running before the defaults are stored.
        while (!defaults.isComplete) app.settle(quietMillis = 20)
        app.launch()
        assertTrue(app.screenTexts().containsAll(listOf("Update available", "A new version of the app is available. Please update to continue.")))
        // button1 is the dialog's positive button; the asserted store url is the last intent sent
        // outside the app.
        app.click("button1")
        assertEquals(url, app.external.last().dataString)
    }

    @Test
    fun connectivityBannerShowsTheLostAndTheRegainedConnection() {
        app.launch()
        val manager = app.app.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // The network saved above is cleared here and restored below, so the same network comes
        // back as the regained connection.
        connectivity.setActiveNetworkInfo(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // the next reachability check
        assertTrue(app.settle().screenTexts().contains("No internet connection"))
        connectivity.setActiveNetworkInfo(network)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(app.settle().screenTexts().contains("Connected"))
    }

    @Test
    fun appSessionStopsInTheBackgroundAndStartsInTheForeground() {
        app.launch()
        val driverApp = app.app as DriverApp
        val calls = ArrayList<String>()
        // The wrapper keeps the original manager, records only the three session calls and passes
        // each one on.
        val tracking = driverApp.trackingManager
        driverApp.trackingManager = object : ITrackingManager by tracking {
            override fun startSession(sessionReason: SessionReason) { calls += "start $sessionReason"; tracking.startSession(sessionReason) }
            override fun stopSession(sessionReason: SessionReason) { calls += "stop $sessionReason"; tracking.stopSession(sessionReason) }
            override fun submitAllRecords() { calls += "submit"; tracking.submitAllRecords() }
        }
        app.background().foreground()
        // The background stops the session and submits the records before the foreground start, in
        // that order.
        assertEquals(listOf("stop Background", "submit", "start Foreground"), calls)
    }
}
