/*
 * Sends plain messages and named events to an IMixpanelManager, while exceptions, structured log
 * entries and submission do nothing. Because the constructor takes the IMixpanelManager interface
 * rather than a concrete class, any implementation of it can be passed in. The minimum level is
 * fixed at construction and returned as is by getMinLogLevel.
 */
package com.ralbebex.tms.mobile.common.logging.loggers.mixpanel

import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager
import com.evratec.mobile.logging.ILogger
import com.evratec.mobile.logging.models.LogEntry
import com.evratec.mobile.logging.models.LogLevel

class MixpanelLogger : ILogger {

    private val logLevel: LogLevel
    private val mixpanelManager: IMixpanelManager

    // constructor
    constructor(logLevel: LogLevel,  mixpanelManager: IMixpanelManager) {
        this.logLevel = logLevel
        this.mixpanelManager = mixpanelManager
    }

    // ILogger
    override fun getMinLogLevel(): LogLevel {
        return logLevel
    }

    override fun logException(throwable: Throwable) {
        // No Operation
    }

    override fun logMessage(message: String) {
        mixpanelManager.logMessage(message)
    }

    override fun logEvent(name: String, params: Map<String, Any>) {
        mixpanelManager.logEvent(name, params)
    }

    override fun logEntry(logEntry: LogEntry) {
        // Log entries are not processed
    }

    override fun submitAllRecords() {
        // do nothing
    }
}
