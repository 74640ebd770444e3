/*
 * A mutable analytics event: a name, string attributes and numeric metrics keyed by name, plus
 * defaults that the client fills in before dispatch.
 */
package com.evratec.mobile.analytics.models

import com.evratec.mobile.analytics.IAnalyticsDefaultValues

import java.util.HashMap

class EventEntry(var eventName: String) {
    private val attributes: MutableMap<String, String> = HashMap()
    private val metrics: MutableMap<String, Long> = HashMap()
    var defaultValues: IAnalyticsDefaultValues? = null

    fun addAttribute(key: String?, value: String?) {
        // Null or empty keys and null values are dropped silently; a repeated key replaces the
        // earlier value.
        if (key == null || key.isEmpty() || value == null) return
        attributes[key] = value
    }

    fun addMetric(key: String?, value: Long?) {
        if (key == null || key.isEmpty() || value == null) return
        metrics[key] = value
    }
}
