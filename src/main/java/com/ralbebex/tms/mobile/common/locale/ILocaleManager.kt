/*
 * Declares the locale contract: the stored language, selected profile and user vehicle, plus a way
 * to wrap a Context in the chosen language.
 */
package com.ralbebex.tms.mobile.common.locale

import android.content.Context
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity

interface ILocaleManager {
  val currentLanguage: String?
  val selectedProfile: ProfileEntity?
  val userVehicle: VehicleInfoEntity?
  fun initializeLocale(context: Context): Context
}
