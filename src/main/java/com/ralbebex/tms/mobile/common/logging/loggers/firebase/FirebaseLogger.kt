/*
 * Routes only named events and their parameter maps to a FirebaseManager. Exceptions, messages,
 * log entries and submission have empty bodies, so those calls return without any effect. The
 * minimum level is stored as given and returned unchanged by getMinLogLevel, and no filtering
 * happens in this class.
 */
package com.ralbebex.tms.mobile.common.logging.loggers.firebase

import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager
import com.evratec.mobile.logging.ILogger
import com.evratec.mobile.logging.models.LogEntry
import com.evratec.mobile.logging.models.LogLevel

class FirebaseLogger : ILogger {

    private val logLevel: LogLevel
    private val firebaseManager: FirebaseManager

    // constructor
    constructor(logLevel: LogLevel,  firebaseManager: FirebaseManager) {
        this.logLevel = logLevel
        this.firebaseManager = firebaseManager
    }

    // ILogger
    override fun getMinLogLevel(): LogLevel {
        return logLevel
    }

    override fun logException(throwable: Throwable) {

    }

    override fun logMessage(message: String) {

    }

    override fun logEvent(name: String, params: Map<String, Any>) {
        firebaseManager.logEvent(name, params)
    }

    override fun logEntry(logEntry: LogEntry) {
        // Log entries are not processed
    }

    override fun submitAllRecords() {
        // do nothing
    }
}
