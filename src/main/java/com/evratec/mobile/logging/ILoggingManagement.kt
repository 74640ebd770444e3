/*
 * Holds the registered loggers and the default values LoggingClient reads on each call.
 */
package com.evratec.mobile.logging

interface ILoggingManagement {
    fun addLogger(logger: ILogger)
    val loggers: ArrayList<ILogger>
    val logDefaultValues: ILogDefaultValues
}
