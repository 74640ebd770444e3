/*
 * Contract for starting and stopping tracking sessions and submitting stored records.
 */
package com.ralbebex.tms.mobile.common.analytics

interface ITrackingManager {
    fun startSession(sessionReason: SessionReason)
    fun stopSession(sessionReason: SessionReason)
    fun submitAllRecords()
}
