/*
 * Declares the device, locale, platform and application values that LoggingClient.logEntry
 * attaches to each entry before handing it to loggers.
 */
package com.evratec.mobile.logging

interface ILogDefaultValues {
    fun getLogVersion(): String
    fun getDeviceId(): String?
    fun getDeviceMake(): String
    fun getDeviceModel(): String
    fun getDeviceLocaleLanguage(): String?
    fun getDeviceLocaleCode(): String?
    fun getDeviceLocaleCountry(): String?
    fun getPlatformName(): String
    fun getPlatformVersion(): String
    fun getApplicationVersionName(): String
    fun getApplicationVersionCode(): String
    fun getApplicationPackageName(): String
    fun getExtraAttributes(): Map<String, Any>
}
