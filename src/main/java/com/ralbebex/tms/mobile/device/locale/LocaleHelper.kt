/*
 * Keeps the app's persisted device-side settings and records behind ILocaleStore: the selected
 * language and default currency, the selected profile and user vehicle (stored as Gson JSON
 * strings), geofence update history, password-reset attempts, proof-of-delivery documents and
 * per-trip, per-stop arrival flags. Most methods pass straight through to the store. The
 * ForUseCase variants wrap the plain getters in a Single that reads the store only when
 * subscribed. The update methods write at once and return an already completed Completable.
 */
package com.ralbebex.tms.mobile.device.locale

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PODDocumentEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.ralbebex.tms.mobile.presentation.base.models.ResetPasswordAttempts
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is the helper class to manage language processes
 *
 */
@Singleton
class LocaleHelper @Inject constructor(private val context: Context, private val localeStore: ILocaleStore) : ILocaleHelper {

    override fun getDefaultCurrency(): String? {
        return this.localeStore.getDefaultCurrency()
    }
    override fun saveDefaultCurrency(defaultCurrency: String) {
        this.localeStore.saveDefaultCurrency(defaultCurrency)
    }
    /**
     * The store is read on every subscription, on whatever scheduler the subscriber uses, not when
     * this method is called.
     */
    override fun getCurrentLanguageForUseCase(): Single<String> {
        return Single.fromCallable { getCurrentLanguage() }
    }
    /**
     * Prefers the stored code; with none stored it takes the language of the device's primary
     * locale, e.g. "fr" on a French system, and saves it, so later calls keep returning that code
     * even if the device locale changes.
     */
    override fun getCurrentLanguage(): String {
        var selectedLanguage =  this.localeStore.getSelectedLanguageCode()
        if(selectedLanguage == null){
            val locale = getCurrentLocale()
            val languageCode: String = locale.language
            selectedLanguage = languageCode
            // The returned Completable is ignored, but updateAppLanguage saves before it returns,
            // so the fallback language is still persisted.
            updateAppLanguage(languageCode)
        }
        return selectedLanguage
    }

    /**
     * A null or empty code is not saved, yet the result still completes, so callers cannot tell a
     * skipped write from a real one.
     */
    override fun updateAppLanguage(selectedLanguage: String?): Completable {
        if (!selectedLanguage.isNullOrEmpty()) {
            this.localeStore.saveSelectedLanguage(selectedLanguage)
        }
        return Completable.complete()
    }

    /**
     * From API 24 (N) the configuration holds a locale list whose first entry is the user's top
     * preference; older versions expose only the single locale field.
     */
    private fun getCurrentLocale(): Locale {
        val locale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.resources.configuration.locales.get(0)
        } else {
            locale = context.resources.configuration.locale
        }
        return locale
    }
    override fun updateSelectedProfile(profile: ProfileEntity): Completable {
        // Serialised against the explicit ProfileEntity class so that getSelectedProfile can read
        // it back with the same type.
        val gsonProfile = Gson().toJson(profile, ProfileEntity::class.java)
        this.localeStore.updateSelectedProfile(gsonProfile)
        return Completable.complete()
    }
    /**
     * With RxJava 2, if getSelectedProfile returns null the Single signals a NullPointerException
     * error instead of emitting a value.
     */
    override fun getSelectedProfileForUseCase(): Single<ProfileEntity> {
        return Single.fromCallable { getSelectedProfile() }
    }

    /**
     * Gson returns null for a null JSON string, so this yields null when no profile has been
     * stored.
     */
    override fun getSelectedProfile(): ProfileEntity? {
        val selectedProfile =  this.localeStore.getSelectedProfile()
        val type = ProfileEntity::class.java
        return Gson().fromJson(selectedProfile, type)
    }

    /**
     * Same write path as updateSelectedProfile, but for the vehicle, under its own store entry.
     */
    override fun updateUserVehicle(profile: VehicleInfoEntity): Completable {
        val gsonProfile = Gson().toJson(profile, VehicleInfoEntity::class.java)
        this.localeStore.updateUserVehicle(gsonProfile)
        return Completable.complete()
    }
    override fun getUserVehicleForUseCase(): Single<VehicleInfoEntity> {
        return Single.fromCallable { getUserVehicle() }
    }

    /**
     * Returns null when nothing is stored; getUserVehicleForUseCase then errors in the same way as
     * the profile variant.
     */
    override fun getUserVehicle(): VehicleInfoEntity? {
        val selectedProfile =  this.localeStore.getUserVehicle()
        val type = VehicleInfoEntity::class.java
        return Gson().fromJson(selectedProfile, type)
    }

    override fun isGeofenceLocationUpdateSent(locationIdWithTrx: String): Boolean {
        return this.localeStore.isGeofenceLocationUpdateSent(locationIdWithTrx)
    }

    override fun removeGeofenceLocationUpdateHistory() {
        return this.localeStore.removeGeofenceLocationUpdateHistory()
    }

    override fun getPassResetAttempts(phoneNumber : String) : ResetPasswordAttempts? {
        return localeStore.getPassResetAttempts(phoneNumber)
    }

    override fun addPassResetAttempt(phoneNumber : String) {
        localeStore.addPassResetAttempt(phoneNumber)
    }

    override fun setPODDocument(entity: PODDocumentEntity) {
        localeStore.setPODDocument(entity)
    }

    override fun getPODDocuments(): List<PODDocumentEntity> {
        return localeStore.getPODDocuments()
    }

    override fun setArrivePickupFlag(tripId: String, stopId: String) {
        localeStore.setArrivePickupFlag(tripId,stopId)
    }

    override fun setArriveDropOffFlag(tripId: String, stopId: String) {
        localeStore.setArriveDropOffFlag(tripId,stopId)
    }

    override fun isArrivedToPickup(tripId: String, stopId: String): Boolean {
        return localeStore.isArrivedToPickup(tripId,stopId)
    }

    override fun isArrivedToDropOff(tripId: String, stopId: String): Boolean {
        return localeStore.isArrivedToDropOff(tripId,stopId)
    }

}
