/*
 * Decides from remote config whether the running build is outdated. When the required flag is
 * true, it compares the configured version number with the build number fixed in code. If the
 * configured number is higher, it hands the configured store URL to the listener, which must be
 * registered before check() or the result is lost.
 */
package com.ralbebex.tms.mobile.presentation.base.managers

import android.content.Context

import com.ralbebex.tms.mobile.common.external.firebase.IRemoteConfig

class ForceUpdateChecker(
        val context: Context,
        val remoteConfig: IRemoteConfig) {

    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String)
    }

    private var onUpdateNeededListener: OnUpdateNeededListener? = null

    val KEY_UPDATE_REQUIRED = "force_update_required"
    val KEY_CURRENT_VERSION = "force_update_current_version"
    val KEY_UPDATE_URL = "force_update_store_url"

    fun setOnUpdateNeededListener(listener: OnUpdateNeededListener) {
        onUpdateNeededListener = listener
    }

    fun check() {

        val isUpdateRequired = remoteConfig.getBooleanValueForKey(KEY_UPDATE_REQUIRED)

        if (isUpdateRequired) {
            val currentVersion = remoteConfig.getStringValueForKey(KEY_CURRENT_VERSION).toInt()
            val appVersion = "224".toInt()
            val onUpdateNeededListener = this.onUpdateNeededListener
            val updateUrl = remoteConfig.getStringValueForKey(KEY_UPDATE_URL)

            // For example, a configured "230" against 224 notifies the listener, while "224" does
            // not; a non-numeric value makes toInt throw.
            if (currentVersion > appVersion) {
                onUpdateNeededListener?.onUpdateNeeded(updateUrl)
            }
        }
    }
}
