/*
 * Adapts the ILogger interface onto a CrashlyticsManager. Exceptions and plain messages are passed
 * straight through, while events, structured log entries and record submission are accepted and
 * dropped. The minimum log level is fixed at construction and only reported back by
 * getMinLogLevel, because this class does no level filtering of its own.
 */
package com.ralbebex.tms.mobile.common.logging.loggers.crashlytics

import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager
import com.evratec.mobile.logging.ILogger
import com.evratec.mobile.logging.models.LogEntry
import com.evratec.mobile.logging.models.LogLevel

class CrashlyticsLogger : ILogger {

    private val logLevel: LogLevel
    private val crashlyticsManager: CrashlyticsManager

    // constructor
    constructor(logLevel: LogLevel,  crashlyticsManager: CrashlyticsManager) {
        this.logLevel = logLevel
        this.crashlyticsManager = crashlyticsManager
    }

    // ILogger
    override fun getMinLogLevel(): LogLevel {
        return logLevel
    }

    override fun logException(throwable: Throwable) {
        crashlyticsManager.logException(throwable)
    }

    override fun logMessage(message: String) {
       crashlyticsManager.logMessage(message)
    }

    /**
     * Events sent to this logger never reach Crashlytics, so event tracking has to go through
     * another ILogger.
     */
    override fun logEvent(name: String, params: Map<String, Any>) {
        // Do nothing
    }

    override fun logEntry(logEntry: LogEntry) {
        // Log entries are not processed
    }

    override fun submitAllRecords() {
        // do nothing
    }
}
