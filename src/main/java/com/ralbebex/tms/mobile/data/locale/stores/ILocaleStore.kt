/*
 * Declares the contract for locally kept settings and driver progress. It covers language code,
 * profile, vehicle and default currency strings, pickup and drop-off arrival flags, password-reset
 * attempts keyed by phone number, a list of POD documents, and a record of geofence location
 * updates. Implementations own the persistence, and callers see only these getters, setters,
 * removals and reset.
 */
package com.ralbebex.tms.mobile.data.locale.stores

import com.ralbebex.tms.mobile.domain.entities.transportation.PODDocumentEntity
import com.ralbebex.tms.mobile.presentation.base.models.ResetPasswordAttempts

interface ILocaleStore {
    fun saveSelectedLanguage(languageCode: String)
    fun getSelectedLanguageCode(): String?
    fun reset()
    fun updateSelectedProfile(profile: String?)
    fun getSelectedProfile(): String?
    fun updateUserVehicle(vehicle: String?)
    fun getUserVehicle(): String?
    fun saveDefaultCurrency(defaultCurrency: String)
    fun getDefaultCurrency(): String?
    fun setArrivePickupFlag(tripId: String, stopId: String)
    fun isArrivedToPickup(tripId: String, stopId: String): Boolean
    fun setArriveDropOffFlag(tripId: String, stopId: String)
    fun isArrivedToDropOff(tripId: String, stopId: String): Boolean
    fun addPassResetAttempt(phoneNumber: String)
    fun getPassResetAttempts(phoneNumber: String): ResetPasswordAttempts?
    fun setPODDocument(entity: PODDocumentEntity)
    fun getPODDocuments(): List<PODDocumentEntity>
    fun removePODDocument(entity: PODDocumentEntity)
    fun isGeofenceLocationUpdateSent(locationIdWithTrx: String): Boolean
    fun removeGeofenceLocationUpdateHistory()
}
