/*
 * Single entry point for callers; its implementation forwards each call to every registered
 * ILogger.
 */
package com.evratec.mobile.logging

import com.evratec.mobile.logging.models.LogEntry

interface ILoggingClient {
    fun logEntry(logEntry: LogEntry)
    fun submitAllRecords()
    fun logException(throwable: Throwable)
    fun logMessage(message: String)
    fun logEvent(name: String, params: Map<String, Any>)
}
