/*
 * Wraps Firebase Remote Config and Firebase Analytics behind one singleton built from a context.
 * The constructor applies config settings and starts fetching remote values, so the getters return
 * whatever values have been activated when they are called. The analytics methods identify the
 * user, set profile properties and log events, converting each parameter map into a Bundle.
 */
package com.ralbebex.tms.mobile.common.external.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import javax.inject.Singleton

@Singleton
class FirebaseManager(
    context: Context
) : IRemoteConfig {

    private var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private var mFirebaseAnalytics: FirebaseAnalytics
    // 12 hours, in seconds
    val TWELVE_HOURS: Long = 3600 * 12
    init {
        val remoteSettings = FirebaseRemoteConfigSettings.Builder().build()
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseRemoteConfig.setConfigSettingsAsync(remoteSettings)
        mFirebaseRemoteConfig.fetchAndActivate()

        // Requests values no older than TWELVE_HOURS (43200 seconds). When that request succeeds,
        // fetchAndActivate runs again so the fetched values become the active ones the getters
        // read.
        mFirebaseRemoteConfig.fetch(TWELVE_HOURS).addOnCompleteListener {
            if (it.isSuccessful) {
                Log.d("RemoteConfigListener", "remote config is fetched.")
                mFirebaseRemoteConfig.fetchAndActivate()
            }
        }
    }

    override fun getBooleanValueForKey(key: String): Boolean {
        return mFirebaseRemoteConfig.getBoolean(key)
    }

    override fun getStringValueForKey(key: String): String {
        // Falls back to an empty string if getString yields null.
        return mFirebaseRemoteConfig.getString(key) ?: ""
    }

    fun logEvent(name: String, params: Map<String, Any>) {
        val bundle = Bundle()

        for (entry in params.entries) {
            // Only Int and Long values keep a numeric type in the Bundle. Every other value is
            // stored as its string form: Double 2.5 becomes "2.5" and true becomes "true".
            if (entry.value is Int)
                bundle.putInt(entry.key, entry.value as Int)
            else if (entry.value is Long)
                bundle.putLong(entry.key, entry.value as Long)
            else
                bundle.putString(entry.key, entry.value.toString())
        }
        mFirebaseAnalytics.logEvent(name, bundle)
    }

    fun registerUserId(userId: String) {
        mFirebaseAnalytics.setUserId(userId)
    }

    /**
     * Each field is sent under a fixed property name, and null values are passed straight through.
     */
    fun updateUser(email: String?, phone: String?, name: String?, companyCode: String?, companyName: String?) {
        mFirebaseAnalytics.setUserProperty("email", email)
        mFirebaseAnalytics.setUserProperty("phone", phone)
        mFirebaseAnalytics.setUserProperty("name", name)
        mFirebaseAnalytics.setUserProperty("companyCode", companyCode)
        mFirebaseAnalytics.setUserProperty("companyName", companyName)
    }
}
