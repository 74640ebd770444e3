/*
 * Wraps the Google Places SDK for picking a city. The constructor initializes Places once per
 * process with a key from string resources. showPlacesSearchActivity launches the full-screen
 * autocomplete limited to cities, and the owning Activity must forward its onActivityResult here.
 * A successful pick becomes a BaseCityModel, which is stored and pushed to the listener, while an
 * error shows the SDK status message as a toast. It also turns coordinates into an address line
 * through the platform Geocoder.
 */
package com.ralbebex.tms.mobile.presentation.base.managers

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.widget.Toast

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.BaseCityModel

import java.util.Locale

class GooglePlacesManager(private val mContext: Activity) {

    interface OnSelectGooglePlace {
        fun selectGooglePlace(baseCityModel: BaseCityModel)
    }

    private var listener: OnSelectGooglePlace? = null
    var baseCityModel: BaseCityModel? = null

    fun setOnSelectGooglePlace(onSelectGooglePlace: OnSelectGooglePlace) {
        listener = onSelectGooglePlace
    }

    /**
     * This code must match between startActivityForResult and onActivityResult; results carrying
     * any other request code are ignored.
     */
    var AUTOCOMPLETE_REQUEST_CODE = 1992

    init {
        val apiKey = mContext.getString(R.string.google_place_api_key)

        // Initialize Places.
        if (!Places.isInitialized()) {
            Places.initialize(mContext.applicationContext, apiKey)
        }
    }

    fun showPlacesSearchActivity() {

        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setTypeFilter(TypeFilter.CITIES)
                .build(mContext)
        // The result is delivered to the Activity's own onActivityResult, so the Activity has to
        // call onActivityResult below for the pick to be handled.
        mContext.startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data Intent is ignored for every result code, including cancellation.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE && data != null) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        // A place without coordinates or a name becomes 0.0, 0.0 with an empty
                        // name instead of being skipped.
                        baseCityModel = BaseCityModel(place.latLng?.latitude ?: 0.0,
                                place.latLng?.longitude ?: 0.0,
                                place.name ?: "")
                        baseCityModel?.let {
                            listener?.selectGooglePlace(it)
                        }
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    data?.let {
                        val status = Autocomplete.getStatusFromIntent(data)
                        Toast.makeText(mContext, status.statusMessage, Toast.LENGTH_LONG).show()
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // The user canceled the operation.
                }
            }
        }
    }

    fun getCityNameFromcoordinate(latitude: Double, longitude: Double): String? {
        var cityName: String? = null
        val gcd = Geocoder(mContext, Locale.getDefault())
        // getFromLocation is synchronous and can throw IOException; the method returns the first
        // address line of at most one match, or null when there is none.
        val addresses = gcd.getFromLocation(latitude, longitude, 1)
        if (addresses != null && addresses.size > 0) {
            cityName = addresses[0].getAddressLine(0)
        }

        return cityName
    }

}
