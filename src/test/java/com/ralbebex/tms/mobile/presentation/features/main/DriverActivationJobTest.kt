/*
 * Signs in a new driver and walks the activation screens in order. First comes the licence photo,
 * then truck details: type, base location, maximum weight and driving distance. After submitting,
 * MainActivity must show the under-review fragment. The server must hold the profile as
 * PENDING_ACTIVATION, with its truck and its licence file.
 */
package com.ralbebex.tms.mobile.presentation.features.main

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.PHOTO
import com.ralbebex.tms.mobile.host.pickPlace
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

/** A driver awaiting activation uploads the licence, describes the truck and is registered. */
class DriverActivationJobTest : AppTest() {
    @Test
    fun newDriverUploadsLicenceEntersTruckAndIsRegisteredForReview() {
        signIn(NEW_DRIVER).click("button_start_activation")
        assertTrue(app.current is DriverLicenseActivity)
        app.takePhoto("front_document").click("update_button")
        assertTrue(app.current is TruckDetailsActivity)
        app.click("truck_type_container").click("10-ton dry truck").click("button_save_selected_item")
        app.click("base_location_container").pickPlace("Riyadh", 24.7136, 46.6753)
        // The distance is typed as 50 but checked below as 50000.0, so a factor of 1000 lies
        // between entry and storage: 50 × 1000 = 50000.
        app.type("max_weight_text_view", "7000").type("driving_distance_text", "50").click("update_button")

        val main = app.current as MainActivity
        assertTrue(main.supportFragmentManager.fragments.any { it is ProfileUnderReviewFragment })
        val profile = server.state("profiles", "prf-drv-new").asJsonObject
        assertEquals("PENDING_ACTIVATION", profile["status"].asString)
        assertEquals(50000.0, profile["driverInfo"].asJsonObject["maxDistance"].asDouble, 0.0)
        // The vehicle is found through the profile's vehicleId, so this also checks that the
        // profile was linked to the new truck.
        val truck = server.state("vehicles", profile["vehicleId"].asString).asJsonObject["info"].asJsonObject["params"].asJsonObject
        // The chosen label "10-ton dry truck" is expected to be stored as type TL_10T_DRY1.
        assertEquals("TL_10T_DRY1", truck["type"].asString)
        assertEquals(7000.0, truck["maxWeight"].asDouble, 0.0)
        // single fails unless the licence is the profile's only file.
        val licence = profile["files"].asJsonArray.single().asJsonObject
        assertEquals("DRIVER_LICENSE", licence["type"].asString)
        assertArrayEquals(PHOTO, URL(licence["fileLocation"].asString).readBytes())
    }

    companion object {
        const val NEW_DRIVER = "500000003"
    }
}
