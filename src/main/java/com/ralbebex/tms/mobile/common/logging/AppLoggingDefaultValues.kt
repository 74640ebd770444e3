/*
 * Supplies the fixed metadata attached to log records: hard-coded log version, app version and
 * package, device facts read from Build, and the default locale captured once. Extra attributes
 * gather in a mutable map that getExtraAttributes returns as the same object, so entries added
 * later show up for anyone already holding it.
 */
package com.ralbebex.tms.mobile.common.logging

import android.os.Build
import com.evratec.mobile.logging.ILogDefaultValues
import java.util.Locale

class AppLoggingDefaultValues : ILogDefaultValues {

  private val locale: Locale?

  internal var extraAttributes: MutableMap<String, Any> = HashMap()

  /**
   * The locale is read only here, so later Locale.setDefault calls, such as the one in
   * LocaleManager, are not reflected.
   */
  init {
    locale = Locale.getDefault()
  }

  override fun getLogVersion(): String {
    return "1.0"
  }

  override fun getApplicationVersionName(): String {
    return "1.0.15"
  }

  override fun getApplicationVersionCode(): String {
    return "224"
  }

  override fun getApplicationPackageName(): String {
    return "com.ralbebex.tms.mobile.adl"
  }

  override fun getPlatformName(): String {
    return "android"
  }

  override fun getPlatformVersion(): String {
    return Build.VERSION.RELEASE
  }

  override fun getDeviceMake(): String {
    return Build.MANUFACTURER
  }

  override fun getDeviceModel(): String {
    return Build.MODEL
  }

  /**
   * Always an empty string, never null.
   */
  override fun getDeviceId(): String? {
    return ""
  }

  override fun getDeviceLocaleCode(): String? {
    return if (locale != null) locale.toString() else ""
  }

  override fun getDeviceLocaleLanguage(): String? {
    return if (locale != null) locale.language else ""
  }

  override fun getDeviceLocaleCountry(): String? {
    return if (locale != null) locale.country else ""
  }

  override fun getExtraAttributes(): Map<String, Any> {
    return extraAttributes
  }

  /**
   * A repeated key overwrites the earlier value.
   */
  fun addExtraAttribute(key: String, value: Any) {
    extraAttributes[key] = value
  }
}
