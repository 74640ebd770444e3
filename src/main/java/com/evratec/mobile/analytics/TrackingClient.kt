/*
 * Forwards each analytics call to every tracker held by the management object, in registration
 * order. The list is read at call time, so trackers added after construction are included. With no
 * trackers, each call does nothing.
 */
package com.evratec.mobile.analytics

import com.evratec.mobile.analytics.models.EventEntry

class TrackingClient(private val trackingManagement: ITrackingManagement) : ITrackingClient {

    override fun sendEvent(eventEntry: EventEntry) {
        // Set before the loop so every tracker receives the entry already carrying the shared
        // defaults.
        eventEntry.defaultValues = trackingManagement.analyticsDefaultValues
        for (tracker in trackingManagement.trackers) {
            tracker.sendEvent(eventEntry)
        }
    }

    override fun submitAllRecords() {
        for (tracker in trackingManagement.trackers) {
            tracker.submitAllRecords()
        }
    }

    override fun startSession(sessionReason: String) {
        for (tracker in trackingManagement.trackers) {
            tracker.startSession(sessionReason)
        }
    }

    override fun stopSession(sessionReason: String) {
        for (tracker in trackingManagement.trackers) {
            tracker.stopSession(sessionReason)
        }
    }

}
