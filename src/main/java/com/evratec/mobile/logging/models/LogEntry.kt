/*
 * A level plus string-keyed attributes; defaultValues stays null until LoggingClient.logEntry sets
 * it.
 */
package com.evratec.mobile.logging.models

import com.evratec.mobile.logging.ILogDefaultValues

class LogEntry(val logLevel: LogLevel) {
    val attributes: MutableMap<String, Any> = HashMap()
    var defaultValues: ILogDefaultValues? = null
    fun addAttribute(key : String?, value: Any) {
        // Null or empty keys are ignored, and a repeated key overwrites the earlier value.
        key?.let {
            if(key.isEmpty()) {
                return
            }
            attributes[key] = value
        }
    }
}
