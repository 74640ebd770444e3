/*
 * Reads the geofence distance from remote config as a string, substitutes 10000 when it is empty,
 * and pushes the integer to the listener set beforehand; with no listener, check() has no visible
 * effect.
 */
package com.ralbebex.tms.mobile.presentation.base.managers

import android.content.Context

import com.ralbebex.tms.mobile.common.external.firebase.IRemoteConfig

class GeoFenceDistanceChecker(
        val context: Context,
        val remoteConfig: IRemoteConfig) {

    interface OnDistanceChangedListener {
        fun onDistanceChanged(distance: Int)
    }

    private var onUpdateNeededListener: OnDistanceChangedListener? = null

    val GEO_FENCE_DISTANCE = "geo_fence_distance"

    fun setOnDistanceChangedListener(listener: OnDistanceChangedListener) {
        onUpdateNeededListener = listener
    }

    fun check() {
        var distance = remoteConfig.getStringValueForKey(GEO_FENCE_DISTANCE)
        distance = if (distance.isEmpty()) "10000" else distance
        val onUpdateNeededListener = this.onUpdateNeededListener
        // A non-numeric config value makes toInt throw NumberFormatException.
        onUpdateNeededListener?.onDistanceChanged(distance.toInt())
    }
}
