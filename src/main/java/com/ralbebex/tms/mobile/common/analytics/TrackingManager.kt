/*
 * Builds one tracking pipeline at construction: a TrackerManagement seeded with this app's default
 * values, a single Firehose tracker configured from the given configurations, and a TrackingClient
 * over them. Each interface call is then forwarded to that client, with session reasons passed as
 * their enum names.
 */
package com.ralbebex.tms.mobile.common.analytics

import android.content.Context
import com.evratec.mobile.analytics.ITrackingClient
import com.evratec.mobile.analytics.TrackerManagement
import com.evratec.mobile.analytics.TrackingClient
import com.evratec.mobile.configurations.IConfigurations
import com.ralbebex.tms.mobile.common.analytics.trackers.firehose.FirehoseTracker
import com.ralbebex.tms.mobile.common.config.analytics.FirehoseTrackerConfiguration

/**
 * Sends the app's sessions and records to every tracker of one TrackerManagement, as LoggingManager
 * does for the loggers.
 */
class TrackingManager(context: Context, configurations: IConfigurations) : ITrackingManager {
    private val trackingClient: ITrackingClient

    init {
        val trackerManagement = TrackerManagement(AppAnalyticsDefaultValues(context))
        // This is the only tracker this class registers.
        trackerManagement.addTracker(FirehoseTracker(FirehoseTrackerConfiguration(configurations)))
        trackingClient = TrackingClient(trackerManagement)
    }

    /**
     * The reason crosses over as its name, e.g. Foreground becomes "Foreground".
     */
    override fun startSession(sessionReason: SessionReason) = trackingClient.startSession(sessionReason.name)

    override fun stopSession(sessionReason: SessionReason) = trackingClient.stopSession(sessionReason.name)

    override fun submitAllRecords() = trackingClient.submitAllRecords()
}
