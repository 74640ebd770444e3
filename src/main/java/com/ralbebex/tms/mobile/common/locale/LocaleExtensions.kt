/*
 * Resolves one string resource in a given locale without touching the app's own configuration or
 * the default locale.
 */
package com.ralbebex.tms.mobile.common.locale

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

fun Context.getStringByLocale(@StringRes stringRes: Int, locale: Locale, vararg formatArgs: Any?): String {
  // Copies the configuration so only the derived context sees the new locale; the caller's
  // resources are unchanged.
  val configuration = Configuration(resources.configuration)
  configuration.setLocale(locale)
  val localizedContext = createConfigurationContext(configuration)
  return localizedContext.resources.getString(stringRes, *formatArgs)
}
