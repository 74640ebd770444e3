/*
 * Declares a store of app settings and per-device flags: the app language, sent geofence location
 * updates, pickup and drop-off arrival per trip and stop, proof-of-delivery documents,
 * password-reset attempts per phone number, the user's vehicle, the selected profile and the
 * default currency. Several values have both a direct getter and a Single or Completable variant
 * for use-case chains.
 */
package com.ralbebex.tms.mobile.domain.repositories.locale

import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PODDocumentEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.presentation.base.models.ResetPasswordAttempts

import io.reactivex.Completable
import io.reactivex.Single

interface ILocaleHelper {
    fun getCurrentLanguage(): String
    fun getCurrentLanguageForUseCase(): Single<String>
    /**
     * Accepts a null language; what null selects is left to the implementation.
     */
    fun updateAppLanguage(selectedLanguage: String?): Completable

    fun isGeofenceLocationUpdateSent(locationIdWithTrx: String): Boolean
    fun removeGeofenceLocationUpdateHistory()

    /**
     * Flags are keyed by both trip id and stop id, and isArrivedToPickup takes the same pair, so a
     * stop is tracked separately within each trip.
     */
    fun setArrivePickupFlag(tripId: String, stopId: String)
    fun isArrivedToPickup(tripId: String, stopId: String): Boolean

    fun setArriveDropOffFlag(tripId: String, stopId: String)
    fun isArrivedToDropOff(tripId: String, stopId: String): Boolean

    fun setPODDocument(entity: PODDocumentEntity)
    fun getPODDocuments(): List<PODDocumentEntity>

    fun addPassResetAttempt(phoneNumber: String)
    /**
     * The result is nullable, so callers must handle a phone number with no attempts returned.
     */
    fun getPassResetAttempts(phoneNumber: String): ResetPasswordAttempts?

    fun getUserVehicle(): VehicleInfoEntity?
    fun getUserVehicleForUseCase(): Single<VehicleInfoEntity>
    fun updateUserVehicle(profile: VehicleInfoEntity): Completable

    /**
     * Nullable direct read; getSelectedProfileForUseCase exposes a profile as a non-null Single
     * instead.
     */
    fun getSelectedProfile(): ProfileEntity?
    fun getSelectedProfileForUseCase(): Single<ProfileEntity>
    fun updateSelectedProfile(profile: ProfileEntity): Completable

    fun getDefaultCurrency(): String?
    fun saveDefaultCurrency(defaultCurrency: String)
}
