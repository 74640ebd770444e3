/*
 * Builds Google Static Maps request URLs from stop coordinates and loads the image into an
 * ImageView with Picasso, fitted and center-cropped. Both functions append query parameters to the
 * same endpoint in a fixed order: size, map type, an API key read from string resources, then one
 * markers parameter for each located point. The single-point variant sets a zoom and picks a
 * custom icon by stop type. The multi-stop variant sends no zoom and either numbers the stops in
 * order with colored labels or uses type icons.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.utils

import android.content.Context
import android.widget.ImageView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel.StopType
import com.squareup.picasso.Picasso

object MapUtil {
    /**
     * zoomDegree is interpolated as a Double, so a zoom of 15.0 is sent as zoom=15.0; the image is
     * requested at 400 by 600 pixels.
     */
    fun fetchGoogleImage(context: Context, type: StopType?, location: CoordinateModel, zoomDegree: Double, googleMapImage: ImageView) {
        var baseURL = "https://maps.googleapis.com/maps/api/staticmap?"
        val zoom = "zoom=$zoomDegree&"
        val size = "size=${400}x${600}&"
        val maptype = "maptype=roadmap&"
        val key = "key=${context.getString(R.string.google_map_api_key)}&"
        val markerColor : String = "0xd1e456"
        var markerPosition = ""

        // A null type falls to the else branch together with any unlisted type and gets the driver
        // icon.
        when (type) {
            StopType.DROPOFF -> markerPosition = "icon:https://static.tms-assets.example/drop_off_marker.png|"
            StopType.PICKUP -> markerPosition = "icon:https://static.tms-assets.example/ic_pick_up.png|"
            StopType.STATION -> markerPosition = "icon:https://static.tms-assets.example/ic_waiting_stop.png|"
            StopType.RETURN -> markerPosition = "icon:https://static.tms-assets.example/return_marker.png|"
            else -> markerPosition = "icon:https://static.tms-assets.example/ic_driver_mark.png|"
        }

        var markers = ""

        location.let { location ->
            val latitude = location.latitude
            val longitude = location.longitude

            // If either coordinate is null, no marker is added and the URL carries only zoom,
            // size, map type and key.
            if (latitude != null && longitude != null) {
                val marker = "markers=color:$markerColor|label:P|$markerPosition|$latitude,$longitude&"
                markers += marker
            }
        }
        baseURL += zoom + size + maptype + key + markers

        if (baseURL.isNotEmpty()) {
            Picasso.get().load(baseURL).fit().centerCrop().into(googleMapImage)
        }
    }

    /**
     * Stops are handled in list order, which fixes the order of markers in the URL and, with
     * showCount, the label numbers.
     */
    fun fetchGoogleImageWithMultipleMarkers(context: Context, stops: List<StopModel>, showCount: Boolean, googleMapImage: ImageView) {
        var baseURL = "https://maps.googleapis.com/maps/api/staticmap?"
        val zoom = ""
        val size = "size=${400}x${300}&"
        val maptype = "maptype=roadmap&"
        val key = "key=${context.getString(R.string.google_map_api_key)}&"
        var markers = ""
        var count = 1
        for (stop in stops) {
            var markerPosition = ""
            val type = stop.type
            val location = stop.address

            // Numbered mode gives dropoffs one color and every other type another, and labels
            // markers by their position in the list.
            if (showCount) {
                val markerColor = when (type) {
                    StopType.DROPOFF -> "0x8cbc35"
                    StopType.PICKUP -> "0x405360"
                    StopType.STATION -> "0x405360"
                    else -> "0x405360"
                }


                location?.let { location ->
                    val latitude = location.latitude
                    val longitude = location.longitude
                    if (latitude != null && longitude != null) {
                        val marker = "markers=color:$markerColor|label:$count|$latitude,$longitude&"
                        markers += marker
                    }
                }
                // count advances even when a stop has no address or coordinates, so for stops A
                // (located), B (no address) and C (located) the labels are 1 and 3.
                count++
            } else {
                // Icon mode shares one icon between DROPOFF and RETURN, and labels every marker P
                // in a fixed color.
                when (type) {
                    StopType.DROPOFF, StopType.RETURN -> markerPosition = "icon:https://static.tms-assets.example/drop_off_marker.png|"
                    StopType.PICKUP -> markerPosition = "icon:https://static.tms-assets.example/ic_pick_up.png|"
                    StopType.STATION ->  markerPosition = "icon:https://static.tms-assets.example/ic_waiting_stop.png|"
                    else -> markerPosition = "icon:https://static.tms-assets.example/ic_driver_mark.png|"
                }


                location?.let { location ->
                    val latitude = location.latitude
                    val longitude = location.longitude

                    if (latitude != null && longitude != null) {
                        val marker = "markers=color:0xd1e456|label:P|$markerPosition|$latitude,$longitude&"
                        markers += marker
                    }
                }

            }
        }

        baseURL += zoom + size + maptype + key + markers

        if (baseURL.isNotEmpty()) {
            Picasso.get().load(baseURL).fit().centerCrop().into(googleMapImage)
        }
    }

}
