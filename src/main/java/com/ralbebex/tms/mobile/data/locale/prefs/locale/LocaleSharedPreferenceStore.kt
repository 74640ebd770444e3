/*
 * Persists locale and session-related values in one private SharedPreferences file: language,
 * currency, profile, vehicle, proof-of-delivery documents, pickup and drop-off arrival flags, sent
 * geofence updates and reset-password attempts. Scalars are stored as plain strings. Lists are
 * stored either as a Gson JSON array or as a string set of JSON objects, and each update reads the
 * whole value, changes a copy and writes it all back. Every write goes through apply(), so the
 * in-memory value changes at once while the disk write is asynchronous. Because all keys share one
 * file, reset() wipes every category together.
 */
package com.ralbebex.tms.mobile.data.locale.prefs.locale

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore
import com.ralbebex.tms.mobile.domain.entities.transportation.PODDocumentEntity
import com.ralbebex.tms.mobile.presentation.base.models.ResetPasswordAttempts

import java.util.Date

import javax.inject.Singleton

@Singleton
class LocaleSharedPreferenceStore(private val context: Context): ILocaleStore
{
    private val SELECTED_APPLICATION_LANGUAGE = "selected_app_language"
    private val SELECTED_PROFILE = "selected_profile"
    private val DEFAULT_CURRENCY = "DEFAULT_CURRENCY"
    private val USER_VEHICLE = "user_vehicle"
    private val POD_DOCUMENT = "POD_DOCUMENT"
    private val ARRIVED_PICKUP = "ARRIVED_PICKUP"
    private val ARRIVED_DROPOFF = "ARRIVED_DROPOFF"
    private val GEOFENCE_LOCATION_UPDATE = "GEOFENCE_LOCATION_UPDATE"
    private val PASS_RESET_ATTEMPTS = "PASS_RESET_ATTEMPTS"

    private val gson = Gson()

    // Every key below lives in this single file, which is why clear() in reset() affects all of
    // them at once.
    private val sharedPreference: SharedPreferences = context.getSharedPreferences("locale_ref_file", Context.MODE_PRIVATE)

    // Returns null until saveDefaultCurrency has been called, or after reset().
    override fun getDefaultCurrency(): String? {
        return sharedPreference.getString(DEFAULT_CURRENCY,null)
    }
    override fun saveDefaultCurrency(defaultCurrency: String) {

        val editor = sharedPreference.edit()
        editor.putString(DEFAULT_CURRENCY, defaultCurrency)
        editor.apply()
    }

    override fun getSelectedLanguageCode(): String? {

        return sharedPreference.getString(SELECTED_APPLICATION_LANGUAGE,null)
    }

    override fun saveSelectedLanguage(languageCode: String) {
        val editor = sharedPreference.edit()
        editor.putString(SELECTED_APPLICATION_LANGUAGE, languageCode)
        editor.apply()
    }

    // This removes POD documents, arrival flags, geofence history and reset attempts too, not only
    // the language and currency.
    override fun reset() {
        //reset all category in locale store
        sharedPreference.edit().clear().apply()
    }

    // Passing null to putString removes the key, so a later getSelectedProfile returns null.
    override fun updateSelectedProfile(profile: String?) {
        val editor = sharedPreference.edit()
        editor.putString(SELECTED_PROFILE, profile)
        editor.apply()
    }

    override fun getSelectedProfile(): String? {
        return sharedPreference.getString(SELECTED_PROFILE,null)
    }

    override fun updateUserVehicle(vehicle: String?) {
        val editor = sharedPreference.edit()
        editor.putString(USER_VEHICLE, vehicle)
        editor.apply()
    }

    override fun getUserVehicle(): String? {
        return sharedPreference.getString(USER_VEHICLE,null)
    }

    // Works as test-and-set: it returns true if the id is already recorded; otherwise it records
    // the id and returns false. For example, the first call with "A" stores {"A"} and returns
    // false, and a second call returns true until removeGeofenceLocationUpdateHistory runs.
    override fun isGeofenceLocationUpdateSent(locationIdWithTrx: String): Boolean {
        // The set returned by getStringSet must not be modified, so it is copied into a new
        // LinkedHashSet before add().
        val tempLst = LinkedHashSet(sharedPreference.getStringSet(GEOFENCE_LOCATION_UPDATE, mutableSetOf()) ?: return false)
        for (item in tempLst)
        {
            if (item == locationIdWithTrx)
                return true
        }

        tempLst.add(locationIdWithTrx)
        val editor = sharedPreference.edit()
        editor.putStringSet(GEOFENCE_LOCATION_UPDATE, tempLst)
        editor.apply()

        return false
    }

    override fun removeGeofenceLocationUpdateHistory() {
        sharedPreference.getStringSet(GEOFENCE_LOCATION_UPDATE, mutableSetOf()) ?: return
        val editor = sharedPreference.edit()
        editor.remove(GEOFENCE_LOCATION_UPDATE)
        editor.apply()
    }

    // Each set element is one JSON-encoded ResetPasswordAttempts, and the first element whose
    // phone number matches is returned. removeAttemptsBefore24h acts only on this decoded object;
    // nothing is written back, so the stored JSON keeps its full list.
    override fun getPassResetAttempts(phoneNumber: String): ResetPasswordAttempts? {

        val tempList = sharedPreference.getStringSet(PASS_RESET_ATTEMPTS, mutableSetOf())
            ?: return null

        for (item in tempList)
        {
            val passAttempt = gson.fromJson(item, ResetPasswordAttempts::class.java)
            if (passAttempt.phoneNumber == phoneNumber)
            {
                passAttempt.removeAttemptsBefore24h()
                return passAttempt
            }
        }

        return null
    }

    // On the first call for "555", a new entry with one Date is added. On a later call, that
    // entry's JSON element is replaced by one holding two Dates, and the whole set is rewritten.
    override fun addPassResetAttempt(phoneNumber: String) {
        val tempList = sharedPreference.getStringSet(PASS_RESET_ATTEMPTS, mutableSetOf())
            ?: return

        // work on a copy; the stored set instance must not be modified
        val list = ArrayList<String>(tempList)

        // An index loop is used so the matching element can be replaced in place with its
        // re-encoded JSON.
        for (i in 0 until list.size)
        {
            val resetObj = gson.fromJson(list[i], ResetPasswordAttempts::class.java)
            if (resetObj.phoneNumber == phoneNumber)
            {
                resetObj.attempts.add(Date())
                list[i] = gson.toJson(resetObj)
                val editor = sharedPreference.edit()
                editor.putStringSet(PASS_RESET_ATTEMPTS, LinkedHashSet(list))
                editor.apply()
                return
            }
        }

        list.add(gson.toJson(ResetPasswordAttempts(phoneNumber, arrayListOf(Date()))))
        val editor = sharedPreference.edit()
        editor.putStringSet(PASS_RESET_ATTEMPTS, LinkedHashSet(list))
        editor.apply()
    }

    // An existing equal entity is removed and re-added, which moves it to the end; for example,
    // setting b in [a, b, c] stores [a, c, b]. Matching relies on PODDocumentEntity equality.
    override fun setPODDocument(entity: PODDocumentEntity) {
        val serializableList = this.getPODDocuments()
        serializableList.apply {
            if (serializableList.contains(entity))
                removeAt(indexOf(entity))

            add(entity)
        }

        try {

            val gSon = Gson()
            // The list is written as a JSON array of PODDocumentEntity, the same type that
            // getPODDocuments decodes.
            val gSonList = gSon.toJson(serializableList.toTypedArray(), Array<PODDocumentEntity>::class.java)

            val editor = sharedPreference.edit()
            editor.putString(POD_DOCUMENT, gSonList)
            editor.apply()

        } catch(ex: Exception) {
            // On failure, the error is logged and the previously stored list stays in place.
            Log.e("localeStore", ex.localizedMessage ?: "")
        }
    }

    override fun removePODDocument(entity: PODDocumentEntity) {
        val serializableList = this.getPODDocuments()
        serializableList.apply {
            if (serializableList.contains(entity))
                removeAt(indexOf(entity))
        }

        try {
            val gSon = Gson()
            val gSonList = gSon.toJson(serializableList.toTypedArray(), Array<PODDocumentEntity>::class.java)

            val editor = sharedPreference.edit()
            editor.putString(POD_DOCUMENT, gSonList)
            editor.apply()

        } catch (ex: Exception) {
            Log.e("localeStore", ex.localizedMessage ?: "")
        }
    }

    // Returns a fresh mutable list, which is empty when nothing has been stored, so callers may
    // modify it before saving.
    override fun getPODDocuments(): ArrayList<PODDocumentEntity> {
        return (sharedPreference.getString(POD_DOCUMENT, null)?.let {
            val gSon = Gson()

            ArrayList(gSon.fromJson(it, Array<PODDocumentEntity>::class.java).toList())
        } ?: ArrayList())
    }

    // Only one pickup flag exists at a time; each call overwrites the previous trip and stop pair,
    // stored as "tripId#stopId".
    override fun setArrivePickupFlag(tripId: String, stopId: String) {
        try {
            val editor = sharedPreference.edit()
            editor.putString(ARRIVED_PICKUP, "$tripId#$stopId")
            editor.apply()
        } catch (ex: Exception) {
            Log.e("localeStore", ex.localizedMessage ?: "")
        }
    }

    override fun setArriveDropOffFlag(tripId: String, stopId: String) {
        try {
            val editor = sharedPreference.edit()
            editor.putString(ARRIVED_DROPOFF, "$tripId#$stopId")
            editor.apply()
        } catch (ex: Exception) {
            Log.e("localeStore", ex.localizedMessage ?: "")
        }
    }

    // A missing key makes !! throw; the exception is caught and the method returns false. For
    // example, with "T1#S2" stored, ("T1", "S2") returns true and ("T1", "S3") returns false.
    override fun isArrivedToPickup(tripId: String, stopId: String): Boolean {
        try {
            val value = sharedPreference.getString(ARRIVED_PICKUP, null)!!
            val currTripId = value.split("#")[0]
            val currStopId = value.split("#")[1]

            return (tripId == currTripId && stopId == currStopId)
        } catch (ex: Exception) {
            Log.e("localeStore", ex.localizedMessage ?: "")
        }
        return false
    }

    // This mirrors isArrivedToPickup for the single drop-off flag and returns false when none is
    // stored.
    override fun isArrivedToDropOff(tripId: String, stopId: String): Boolean {
        try {
            val value = sharedPreference.getString(ARRIVED_DROPOFF, null)!!
            val currTripId = value.split("#")[0]
            val currStopId = value.split("#")[1]

            return (tripId == currTripId && stopId == currStopId)
        } catch (ex: Exception) {
            Log.e("localeStore", ex.localizedMessage ?: "")
        }
        return false
    }
}
