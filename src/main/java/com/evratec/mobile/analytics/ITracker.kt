/*
 * Contract for one analytics backend: it receives events, flushes queued records, and opens or
 * closes sessions.
 */
package com.evratec.mobile.analytics

import com.evratec.mobile.analytics.models.EventEntry

interface ITracker {
    fun sendEvent(eventEntry: EventEntry)
    fun submitAllRecords()
    fun startSession(sessionReason: String)
    fun stopSession(sessionReason: String)
}
