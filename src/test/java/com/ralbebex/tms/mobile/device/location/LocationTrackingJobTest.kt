/*
 * Starts a confirmed trip and checks that each GPS position reaches the stub server as the latest
 * reported position, tagged with the trip's itinerary id.
 */
package com.ralbebex.tms.mobile.device.location

import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.trip.DriverServer
import com.ralbebex.tms.mobile.presentation.features.trip.await
import com.ralbebex.tms.mobile.presentation.features.trip.startConfirmedTrip
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationTrackingJobTest : AppTest() {
    @Test
    fun theTrackingServiceSendsEachPositionAsAHeartbeat() {
        val trips = DriverServer(this)
        startConfirmedTrip(trips)
        app.move(24.7001, 46.6802).await("the heartbeat") { trips.lastPosition()?.get("latitude")?.asDouble == 24.7001 }
        assertEquals("trp-1002", trips.lastPosition()!!["itineraryId"].asString)
        // Compared as doubles with a tolerance of 1e-9.
        assertEquals(46.6802, trips.lastPosition()!!["longitude"].asDouble, 1e-9)
        // A second move must replace the last position, which shows that positions keep being
        // sent.
        app.move(24.7050, 46.6790).await("the next heartbeat") { trips.lastPosition()?.get("latitude")?.asDouble == 24.7050 }
    }
}
