/*
 * Sets the truck's base location and maximum driving distance. It then checks what the server
 * stored through its own API, and reopens the screen to confirm the values load back.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails

import android.widget.EditText
import android.widget.TextView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.pickPlace
import org.junit.Assert.assertEquals
import org.junit.Test

class TruckDetailsJobTest : AppTest() {
    /**
     * The distance field is a compound view; the value is in its inner EditText.
     */
    private fun distance() = app.view("driving_distance_text").findViewById<EditText>(R.id.preferences_Edit_text).text.toString()

    @Test
    fun theDriverSetsItsBaseLocationAndDistanceAndSeesThemAgain() {
        signIn().click("button_burger").click("Profile").click("Truck details")
        assertEquals("Isuzu NPR", app.text("truck_type_view"))
        assertEquals("300.0", distance())
        // A distance of 0 is refused with the required-field error.
        app.type("driving_distance_text", "0").click("update_button")
        assertEquals("This field is required.", app.view("driving_distance_text").findViewById<TextView>(R.id.error_text_view).text.toString())
        app.click("base_location_container")
        app.pickPlace("Jeddah", 21.4858, 39.1925).type("driving_distance_text", "150").click("update_button")

        // The prefs endpoint needs a profile token, which is obtained by exchanging the driver's
        // id token for profile prf-drv-1.
        val profileToken = http("GET", "auth/api/authorization/profiles/prf-drv-1", token = idToken(DRIVER)).asString
        val prefs = http("GET", "transportation/api/drivers/prefs", token = profileToken).asJsonObject
        // The form takes kilometres and the server stores metres: 150 becomes 150000.0.
        assertEquals(150000.0, prefs["maxTripDistanceInMeter"].asDouble, 0.0)
        assertEquals(21.4858, prefs["baseLocation"].asJsonObject["latitude"].asDouble, 0.0)

        app.back().click("Truck details")
        assertEquals("Jeddah", app.text("base_location_text"))
        assertEquals("150.0", distance())
    }
}
