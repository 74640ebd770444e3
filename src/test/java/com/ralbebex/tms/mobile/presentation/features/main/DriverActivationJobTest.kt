package com.ralbebex.tms.mobile.presentation.features.main

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.host.PHOTO
import com.ralbebex.tms.mobile.host.clickText
import com.ralbebex.tms.mobile.host.pickPlace
import com.ralbebex.tms.mobile.host.serverGet
import com.ralbebex.tms.mobile.host.takePhoto
import com.ralbebex.tms.mobile.host.until
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

class DriverActivationJobTest : AppTest() {
    @Test
    fun newDriverUploadsLicenceEntersTruckAndIsRegisteredForReview() {
        signIn(NEW_DRIVER).until { current is MainActivity }.click("button_start_activation")
        assertTrue(app.current is DriverLicenseActivity)
        app.takePhoto("front_document").click("update_button").until { current is TruckDetailsActivity }
        app.click("truck_type_container").until { "10-ton dry truck" in screenTexts() }
        app.clickText("10-ton dry truck").click("button_save_selected_item")
        app.click("base_location_container").pickPlace("Riyadh", 24.7136, 46.6753)
        app.type("max_weight_text_view", "7000").type("driving_distance_text", "50").click("update_button")

        app.until { (current as? MainActivity)?.supportFragmentManager?.fragments.orEmpty().any { it is ProfileUnderReviewFragment } }
        assertEquals("PENDING_ACTIVATION", serverGet("auth/api/self/profiles", NEW_DRIVER).asJsonArray[0].asJsonObject["status"].asString)
        val truck = serverGet("onboarding/api/vehicles/prf-drv-new", NEW_DRIVER).asJsonArray[0].asJsonObject["params"].asJsonObject
        assertEquals("TL_10T_DRY1", truck["type"].asString)
        assertEquals(7000.0, truck["maxWeight"].asDouble, 0.0)
        val licence = serverGet("operations/api/filecabinet/prf-drv-new", NEW_DRIVER, "prf-drv-new").asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals("DRIVER_LICENSE", licence["type"].asString)
        assertArrayEquals(PHOTO, URL(licence["fileUrl"].asString).readBytes())
    }

    companion object {
        const val NEW_DRIVER = "500000003"
    }
}
