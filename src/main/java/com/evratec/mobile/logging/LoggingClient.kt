/*
 * Broadcasts each logging call to the loggers held by the management object, in list order. Only
 * logEntry stamps the entry with the shared default values and filters by each logger's minimum
 * level; the other four calls reach every logger unconditionally.
 */
package com.evratec.mobile.logging

import com.evratec.mobile.logging.models.LogEntry

class LoggingClient(private val loggerManagement: ILoggingManagement) : ILoggingClient {
    override fun logEntry(logEntry: LogEntry) {
        logEntry.defaultValues = loggerManagement.logDefaultValues
        loggerManagement.loggers.forEach {
            val minLogLevelValue = it.getMinLogLevel().value
            // The comparison is inclusive, so an entry whose level value equals the logger's
            // minimum is still delivered.
            if (logEntry.logLevel.value >= minLogLevelValue) {
                it.logEntry(logEntry)
            }
        }
    }

    override fun submitAllRecords() {
        loggerManagement.loggers.forEach {
            it.submitAllRecords()
        }
    }

    override fun logException(throwable: Throwable) {
        loggerManagement.loggers.forEach {
            it.logException(throwable)
        }
    }

    override fun logMessage(message: String) {
        loggerManagement.loggers.forEach {
            it.logMessage(message)
        }
    }

    override fun logEvent(name: String, params: Map<String, Any>) {
        loggerManagement.loggers.forEach {
            it.logEvent(name, params)
        }
    }

}
