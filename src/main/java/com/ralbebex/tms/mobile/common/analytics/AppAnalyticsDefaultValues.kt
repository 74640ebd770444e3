/*
 * Gathers platform, device, app-build and locale values once, at construction, and exposes them
 * through IAnalyticsDefaultValues for the tracking layer to read.
 */
package com.ralbebex.tms.mobile.common.analytics

import android.content.Context
import android.os.Build
import com.evratec.mobile.analytics.IAnalyticsDefaultValues
import com.ralbebex.tms.mobile.BuildConfig
import java.util.Locale

/**
 * The values attached to every analytics event, the counterpart of AppLoggingDefaultValues.
 */
class AppAnalyticsDefaultValues(context: Context) : IAnalyticsDefaultValues {
    /**
     * The locale is captured once, so the three locale fields keep the values from construction
     * time even if the default locale changes later.
     */
    private val locale: Locale = Locale.getDefault()
    override val platformName = "android"
    /**
     * Build fields are Java platform types; the elvis keeps these properties non-null.
     */
    override val platformVersion: String = Build.VERSION.RELEASE ?: ""
    override val applicationPackageName: String = context.packageName
    override val applicationVersionName = BuildConfig.VERSION_NAME
    override val applicationVersionCode = BuildConfig.VERSION_CODE.toString()
    override val extraAttributes: Map<String, Any> = HashMap()
    override val deviceMake: String = Build.MANUFACTURER ?: ""
    override val deviceModel: String = Build.MODEL ?: ""
    override val deviceId = ""
    override val deviceLocaleLanguage: String = locale.language
    override val deviceLocaleCountry: String = locale.country
    /**
     * Locale.toString joins language and country with an underscore, e.g. en_US.
     */
    override val deviceLocaleCode = locale.toString()
    override val eventVersion = "1.0"
}
