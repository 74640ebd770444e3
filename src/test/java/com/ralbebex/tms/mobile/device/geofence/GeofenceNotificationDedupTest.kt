package com.ralbebex.tms.mobile.device.geofence

import com.ralbebex.tms.mobile.host.AppTestRunner
import dagger.android.AndroidInjection
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The receiver's de-duplication, as the app graph injects it: each landmark's enter and exit are reported once. */
@RunWith(AppTestRunner::class)
class GeofenceNotificationDedupTest {
    @Test
    fun eachLandmarkTransitionIsReportedOnce() {
        val receiver = GeofenceBroadcastReceiver()
        AndroidInjection.inject(receiver, RuntimeEnvironment.getApplication())
        val sentBefore = receiver.geofenceSentBeforeCheckingUseCase
        assertFalse(sentBefore.execute("stop-1IN_TRX"))
        assertTrue(sentBefore.execute("stop-1IN_TRX"))
        assertFalse(sentBefore.execute("stop-1OUT_TRX"))
    }
}
