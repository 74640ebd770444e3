/*
 * Contract for one logging back end; LoggingClient delivers entries only when their level reaches
 * getMinLogLevel, and passes all other calls unfiltered.
 */
package com.evratec.mobile.logging

import com.evratec.mobile.logging.models.LogEntry
import com.evratec.mobile.logging.models.LogLevel

interface ILogger {
    fun getMinLogLevel(): LogLevel
    fun logEntry(logEntry: LogEntry)
    fun submitAllRecords()
    fun logException(throwable: Throwable)
    fun logMessage(message: String)
    fun logEvent(name: String, params: Map<String, Any>)
}
