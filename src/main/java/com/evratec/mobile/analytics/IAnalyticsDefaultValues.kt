/*
 * Describes the fixed context an analytics event can carry: platform, app package and version,
 * device identity and locale, event version, plus free-form extra attributes.
 */
package com.evratec.mobile.analytics

interface IAnalyticsDefaultValues {
    val platformName: String
    val platformVersion: String
    val applicationPackageName: String
    val applicationVersionName: String
    val applicationVersionCode: String
    val extraAttributes: Map<String, Any>

    val deviceMake: String
    val deviceModel: String
    val deviceId: String

    val deviceLocaleLanguage: String
    val deviceLocaleCountry: String
    val deviceLocaleCode: String
    val eventVersion: String
}
