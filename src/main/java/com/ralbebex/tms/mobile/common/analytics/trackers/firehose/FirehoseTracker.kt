/*
 * Fills the ITracker contract for session start and stop, single events and flushing records; each
 * of the four overrides has an empty body, so every call returns at once.
 */
package com.ralbebex.tms.mobile.common.analytics.trackers.firehose

import com.evratec.mobile.analytics.ITracker
import com.evratec.mobile.analytics.models.EventEntry

class FirehoseTracker(
    private val firehoseTrackerConfiguration: IFirehoseTrackerConfiguration
) : ITracker {
    override fun startSession(sessionReason: String) {}
    override fun stopSession(sessionReason: String) {}
    override fun sendEvent(eventEntry: EventEntry) {}
    override fun submitAllRecords() {}
}
