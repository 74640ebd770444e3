/*
 * App-facing analytics operations, which TrackingClient implements by forwarding them to every
 * registered tracker.
 */
package com.evratec.mobile.analytics

import com.evratec.mobile.analytics.models.EventEntry

interface ITrackingClient {
    fun sendEvent(eventEntry: EventEntry)
    fun submitAllRecords()
    fun startSession(sessionReason: String)
    fun stopSession(sessionReason: String)
}
