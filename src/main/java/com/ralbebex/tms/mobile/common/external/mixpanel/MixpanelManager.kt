/*
 * Sends user identity, profile properties and events to Mixpanel through one MixpanelAPI instance
 * created from the configured token. Every call goes through the nullable instance with safe
 * calls, so if the instance is null each method does nothing.
 */
package com.ralbebex.tms.mobile.common.external.mixpanel

import android.content.Context
import android.util.Log

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.evratec.mobile.configurations.IConfigurations

import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class MixpanelManager(
    context: Context,
    configurations: IConfigurations
) : IMixpanelManager {

    var mixpanel: MixpanelAPI? =
        MixpanelAPI.getInstance(context, configurations.getString("mixpanel_token"), true)


    override fun registerUserId(userId: String) {
        // Identifies both the event stream and the people profile, so tracked events and profile
        // properties attach to the same id.
        mixpanel?.identify(userId)
        mixpanel?.people?.identify(userId)
    }

    override fun updateUser(
        email: String?,
        phone: String?,
        name: String?,
        companyCode: String?,
        companyName: String?
    ) {
        Log.e("Mixpanel", "$email, $phone, $name, $companyCode, $companyName")
        val properties = JSONObject().apply {
            // Of the five parameters, only name and phone are written, beside a fixed
            // application_id. Calling toString on a null value stores the text "null".
            put("\$name", name.toString())
            put("\$phone", phone.toString())
            put("application_id", "com.ralbebex.tms.mobile.adl")
        }
        mixpanel?.people?.set(properties)
    }

    override fun setCustomUserProperty(key: String, value: String) {
        Log.e("Mixpanel", "$key => $value")
        // setOnce leaves an existing value in place, so a second call with a different value keeps
        // the first one.
        mixpanel?.people?.setOnce(key, value)
    }

    override fun logMessage(message: String) {
        mixpanel?.track(message)
    }

    override fun logEvent(name: String, params: Map<String, Any>) {
        // The comparison against "driver_location" is case-sensitive. An event with exactly that
        // name is skipped, while "DRIVER_LOCATION" would still be tracked.
        if ("DRIVER_LOCATION".toLowerCase() != name) {
            val properties = JSONObject()

            for (entry in params.entries) {
                properties.put(entry.key, entry.value)
            }
            mixpanel?.track(name, properties)
        }
    }
}
