/*
 * Keeps a mutable list of trackers and returns the default values given at construction; a tracker
 * added later receives all later client calls.
 */
package com.evratec.mobile.analytics

import java.util.ArrayList

class TrackerManagement(private val defaultValues: (IAnalyticsDefaultValues)) : ITrackingManagement {
    override val trackers: ArrayList<ITracker> = ArrayList()

    override fun addTracker(tracker: ITracker) {
        trackers.add(tracker);
    }

    override val analyticsDefaultValues: IAnalyticsDefaultValues
        get() {
            return defaultValues
        }
}
