package com.evratec.mobile.logging

/**
 * Shared device and app values; LoggingClient attaches this one instance to every entry it routes.
 */
interface ILogDefaultValues {
    val logVersion : String
    val deviceId : String
    val deviceMake : String
    val deviceModel : String
    val deviceLocaleLanguage : String
    val deviceLocaleCode : String
    val deviceLocaleCountry : String
    val platformName : String
    val platformVersion : String
    val applicationVersionName : String
    val applicationVersionCode : String
    val applicationPackageName : String
    val extraAttributes : Map<String, Any>
}
