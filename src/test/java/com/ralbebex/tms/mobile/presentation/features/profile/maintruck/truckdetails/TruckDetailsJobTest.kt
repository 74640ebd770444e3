package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails

import android.location.Address
import android.location.Geocoder
import android.widget.EditText
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The device's geocoder knowing one city (Robolectric's knows none for a new Geocoder). */
@Implements(Geocoder::class)
class JeddahGeocoder {
    private val jeddah = Address(Locale.ENGLISH).apply { locality = "Jeddah"; latitude = 21.4858; longitude = 39.1925; setAddressLine(0, "Jeddah, Saudi Arabia") }

    @Implementation
    fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(listOf(jeddah).filter { it.locality == name })

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> = listOf(jeddah).filter { it.latitude == latitude && it.longitude == longitude }

    companion object {
        @JvmStatic @Implementation
        fun isPresent() = true
    }
}

@Config(shadows = [JeddahGeocoder::class])
class TruckDetailsJobTest : AppTest() {
    private fun distance() = app.view("driving_distance_text").findViewById<EditText>(R.id.preferences_Edit_text).text.toString()

    @Test
    fun theDriverSetsItsBaseLocationAndDistanceAndSeesThemAgain() {
        signIn().click("button_burger").click("Profile").click("Truck details")
        assertEquals("Isuzu NPR", app.text("truck_type_view"))
        assertEquals("300.0", distance())
        app.click("base_location_container")
        app.type("edit", "Jeddah").click("button1").type("driving_distance_text", "150").click("update_button")

        val profileToken = http("GET", "auth/api/authorization/profiles/prf-drv-1", token = idToken(DRIVER)).asString
        val prefs = http("GET", "transportation/api/drivers/prefs", token = profileToken).asJsonObject
        assertEquals(150000.0, prefs["maxTripDistanceInMeter"].asDouble, 0.0)
        assertEquals(21.4858, prefs["baseLocation"].asJsonObject["latitude"].asDouble, 0.0)

        app.back().click("Truck details")
        assertEquals("Jeddah, Saudi Arabia", app.text("base_location_text"))
        assertEquals("150.0", distance())
    }
}
