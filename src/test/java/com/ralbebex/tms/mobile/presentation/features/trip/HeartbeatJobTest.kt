package com.ralbebex.tms.mobile.presentation.features.trip

import com.ralbebex.tms.mobile.device.location.LocationTrackingService
import com.ralbebex.tms.mobile.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 42: a started trip runs the tracking service, which sends each position as a heartbeat; logging out stops it. */
class HeartbeatJobTest : AppTest() {
    @Test
    fun aRunningTripSendsTheDriversPositionAndLogoutStopsTracking() {
        startTrip(DriverServer(server))
        val tracking = LocationTrackingService::class.java.name
        // Android starts the service the trip screen asked for
        val start = generateSequence { shadowOf(app.app).nextStartedService }.last { it.component?.className == tracking }
        Robolectric.buildService(LocationTrackingService::class.java, start).create().startCommand(0, 1)
        app.settle().moveTo(24.7001, 46.6802)

        val beat = server.state("profiles", "prf-drv-1").asJsonObject["lastPosition"].asJsonObject
        assertEquals("trp-1002", beat["itineraryId"].asString)
        assertEquals(24.7001, beat["latitude"].asDouble, 1e-6)
        assertEquals(46.6802, beat["longitude"].asDouble, 1e-6)

        app.back().back().click("button_burger")
        while (shadowOf(app.app).nextStoppedService != null) Unit
        app.click("Log out").click("button1")
        assertTrue(generateSequence { shadowOf(app.app).nextStoppedService }.any { it.component?.className == tracking })
    }
}
