/*
 * Maps the three ILogger calls that carry data onto Sentry capture methods: exceptions go to
 * captureThrowable, messages to captureMessage, and events with their parameter map to
 * captureEvent. Structured log entries and submission do nothing. The minimum level passed at
 * construction is only handed back by getMinLogLevel.
 */
package com.ralbebex.tms.mobile.common.logging.loggers.sentry

import com.ralbebex.tms.mobile.common.external.sentry.SentryManager
import com.evratec.mobile.logging.ILogger
import com.evratec.mobile.logging.models.LogEntry
import com.evratec.mobile.logging.models.LogLevel

class SentryLogger : ILogger {

    private val logLevel: LogLevel
    private val sentryManager: SentryManager

    // constructor
    constructor(logLevel: LogLevel,  sentryManager: SentryManager) {
        this.logLevel = logLevel
        this.sentryManager = sentryManager
    }

    // ILogger
    override fun getMinLogLevel(): LogLevel {
        return logLevel
    }

    override fun logException(throwable: Throwable) {
        sentryManager.captureThrowable(throwable)
    }

    override fun logMessage(message: String) {
        sentryManager.captureMessage(message)
    }

    override fun logEvent(name: String, params: Map<String, Any>) {
        sentryManager.captureEvent(name, params)
    }

    override fun logEntry(logEntry: LogEntry) {
    }

    override fun submitAllRecords() {
        // do nothing
    }
}
