/*
 * Checks which fragment MainActivity puts in its main container for each kind of profile; shown
 * reads that container. An active driver gets the driver home, a registered push token, a vehicle
 * and a default currency. When the server is stopped, the next launch shows the authorization
 * error fragment instead. An active admin gets the admin home. A new driver profile first shows
 * the activation prompt and then, after registering, the under-review screen.
 */
package com.ralbebex.tms.mobile.presentation.features.main

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminFragment
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** MainActivity authorizes the selected profile and shows the screen of its role and status. */
class MainJobTest : AppTest() {
    /**
     * The cast to Fragment fails the test if the container is empty.
     */
    private fun shown() = (app.current as MainActivity).supportFragmentManager.findFragmentById(com.ralbebex.tms.mobile.R.id.main_fragment_container) as Fragment

    @Test
    fun activeDriverIsRegisteredForPushGetsVehicleAndCurrencyAndSeesDriverHome() {
        signIn()
        val main = app.current as MainActivity
        assertNotNull((shown() as HomeDriverFragment).viewModelFactory) // the fragment is injected
        assertEquals("Sami Driver", app.text("username"))
        val channels = server.state("profiles", "prf-drv-1").asJsonObject["channels"].toString()
        // The app's Firebase token must appear in the profile's stored channels, which are
        // compared as JSON text.
        assertTrue(channels.contains(FirebaseMessaging.getInstance().token.result))
        assertEquals("veh-1", main.getUserVehicle()?.vehicleId)
        // The view model is fetched with the activity as owner and with its own factory, so it is
        // the same instance the activity uses, and its currency live data is already filled.
        assertEquals("SAR", ViewModelProvider(main, main.getViewModelFactory())[MainViewModel::class.java].defaultCurrencyLiveData.value?.data)

        server.stop() // the profile's authorization fails
        app.launch(Intent(app.app, MainActivity::class.java))
        assertTrue(shown() is AuthorizationErrorFragment)
    }

    @Test
    fun activeAdminSeesAdminHome() {
        signIn(ADMIN)
        assertTrue(shown() is HomeAdminFragment)
    }

    @Test
    fun newDriverProfileAsksForActivationThenIsUnderReview() {
        val token = newUser("500000078")
        // The profile is created through the API with role DRIVER and company code ACME01 before
        // the first sign-in.
        val profileId = http("POST", "auth/api/self/profiles?role=DRIVER&token=ACME01", token = token).asJsonObject["profileId"].asString
        signIn("500000078")
        assertTrue(shown() is ActiveProfileFragment)
        // Registering with empty driverInfo is enough here to move the profile under review;
        // relaunch makes MainActivity authorize it again.
        http("POST", "onboarding/api/drivers/$profileId/register/v2", """{"driverInfo":{}}""", token)
        app.relaunch()
        assertTrue(shown() is ProfileUnderReviewFragment)
    }
}
