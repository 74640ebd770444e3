package com.evratec.mobile.logging.models

/**
 * Severity of a log entry; a logger receives entries whose value is at least its minimum's.
 */
enum class LogLevel(val value: Int) {
    VERBOSE(0)
}
