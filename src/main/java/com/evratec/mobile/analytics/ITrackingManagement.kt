/*
 * Holds the registered trackers and the shared default values attached to events.
 */
package com.evratec.mobile.analytics

import java.util.ArrayList

interface ITrackingManagement {
    val trackers: ArrayList<ITracker>
    val analyticsDefaultValues: IAnalyticsDefaultValues
    fun addTracker(tracker: ITracker)
}
