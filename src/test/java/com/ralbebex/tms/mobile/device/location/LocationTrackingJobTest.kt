package com.ralbebex.tms.mobile.device.location

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.await
import com.ralbebex.tms.mobile.presentation.features.trip.moveTo
import com.ralbebex.tms.mobile.presentation.features.trip.startConfirmedTrip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LocationTrackingJobTest : AppTest() {
    @Test
    fun theTrackingServiceSendsEachPositionAsAHeartbeat() {
        val trips = DriverServer(this)
        startConfirmedTrip(trips)
        // Android runs the service the trip screen started last
        val started = generateSequence { shadowOf(app.app).nextStartedService }.last { it.component?.className == LocationTrackingService::class.java.name }
        Robolectric.buildService(LocationTrackingService::class.java, started).create().startCommand(0, 1)
        app.settle().moveTo(24.7001, 46.6802).await("the heartbeat") { trips.lastPosition()?.get("latitude")?.asDouble == 24.7001 }
        assertEquals("trp-1002", trips.lastPosition()!!["itineraryId"].asString)
        assertEquals(46.6802, trips.lastPosition()!!["longitude"].asDouble, 1e-9)
    }
}
