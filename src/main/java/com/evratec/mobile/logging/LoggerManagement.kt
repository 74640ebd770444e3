/*
 * Keeps loggers in registration order, which is the order LoggingClient calls them; adding one
 * logger twice makes it receive each call twice.
 */
package com.evratec.mobile.logging

class LoggerManagement(override val logDefaultValues: ILogDefaultValues) : ILoggingManagement {
    override val loggers = ArrayList<ILogger>()
    override fun addLogger(logger: ILogger) {
        loggers.add(logger)
    }
}
