/*
 * Keeps a lazily created shared instance that reads the stored language, profile and vehicle
 * through a LocaleHelper backed by a shared-preference store. initializeLocale wraps a Context in
 * the stored language and returns the given context unchanged when no language is stored.
 */
package com.ralbebex.tms.mobile.common.locale

import android.content.Context
import android.content.res.Configuration
import com.ralbebex.tms.mobile.data.locale.prefs.locale.LocaleSharedPreferenceStore
import com.ralbebex.tms.mobile.device.locale.LocaleHelper
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import java.util.Locale

class LocaleManager private constructor(context: Context) : ILocaleManager {

  private var localeHelper: ILocaleHelper = LocaleHelper(context, LocaleSharedPreferenceStore(context))

  override val currentLanguage: String?
    get() = localeHelper.getCurrentLanguage()

  override val selectedProfile: ProfileEntity?
    get() = localeHelper.getSelectedProfile()

  override val userVehicle: VehicleInfoEntity?
    get() = localeHelper.getUserVehicle()

  /**
   * Example: a stored "ar" yields a new context whose locale is ar; a null or empty language
   * returns the passed context itself.
   */
  override fun initializeLocale(context: Context): Context =
      localeHelper.getCurrentLanguage()?.takeIf { it.isNotEmpty() }?.let { this.updateResources(context, it) } ?: context

  private fun updateResources(context: Context, language: String): Context {
    val locale = Locale(language)
    // This also changes the process-wide default locale, so Locale-dependent formatting elsewhere
    // follows the stored language.
    Locale.setDefault(locale)
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration)
  }

  companion object {
    private var mInstance: LocaleManager? = null

    /**
     * Only the first caller's context builds the helper; contexts passed on later calls are
     * ignored.
     */
    fun getSharedInstance(context: Context): LocaleManager {
      if (mInstance == null) {
        mInstance = LocaleManager(context)
      }
      return mInstance!!
    }
  }
}
