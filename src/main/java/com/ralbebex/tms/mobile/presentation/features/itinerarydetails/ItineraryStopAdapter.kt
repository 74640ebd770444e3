/*
 * Fills each row of the itinerary stop list from a StopModel and opens a map search when a row is
 * tapped. The adapter keeps the list it was given and reads it by position. onBindViewHolder
 * passes each stop to bindStopView, which first resets every field to a default and then
 * overwrites it from whichever stop values are present. The stop type picks the marker and label
 * colours, optional ISO-8601 durations become service and driving time text, and the stop state
 * picks a status label and colour. Tapping a row builds a latitude,longitude search intent from
 * the stop's address.
 */
package com.ralbebex.tms.mobile.presentation.features.itinerarydetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.AddressModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

import java.time.Duration
import java.util.ArrayList

class ItineraryStopAdapter(private val mContext: Context, private val itemsList: ArrayList<StopModel>) : RecyclerView.Adapter<ItineraryStopAdapter.ItineraryStopViewHolder>() {

    /**
     * Looks up every child view once per inflated row, so binding only sets values; each id must
     * exist in item_trip_stop, because a null lookup assigned to these non-null fields fails when
     * the holder is created.
     */
    class ItineraryStopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: RelativeLayout = view.findViewById(R.id.stop_container)
        val image: ImageView = view.findViewById(R.id.stop_image)
        val address: AppCompatTextView = view.findViewById(R.id.stop_address)
        val city: AppCompatTextView = view.findViewById(R.id.stop_city_name)
        val serviceTime: AppCompatTextView = view.findViewById(R.id.service_time)
        val date: AppCompatTextView = view.findViewById(R.id.stop_date)
        val drivingDistance: AppCompatTextView = view.findViewById(R.id.driving_distance_text)
        val drivingTime: AppCompatTextView = view.findViewById(R.id.driving_time)
        /**
         * Holds the driving distance and time to the next stop; it is shown only when the stop has
         * a driving time.
         */
        val nextStopContainer: RelativeLayout = view.findViewById(R.id.next_stop_container)
        val statusTextView: AppCompatTextView = view.findViewById(R.id.status_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryStopViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trip_stop, parent, false)
        return ItineraryStopViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.count()
    }

    override fun onBindViewHolder(holder: ItineraryStopViewHolder, position: Int) {
        val data = itemsList[position]
        bindStopView(holder, data)
    }

    /**
     * Rows are recycled, so each field is reset before the optional values are applied; otherwise
     * a stop without, for example, a start date would keep the previous stop's date.
     */
    private fun bindStopView(view: ItineraryStopViewHolder, item: StopModel) {
        view.city.text = "-"
        view.serviceTime.text = "-"
        view.date.text = "-"
        val stopIsPickup = item.type == StopModel.StopType.PICKUP
        view.image.setImageResource(R.drawable.ic_mark)
        // Pickups use themeColor33, and every other type, including a null type, uses
        // themeColor15; MULTIPLY tints the marker drawable with that colour.
        if (stopIsPickup) {
            view.city.setBackgroundColor(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor33)))
            view.image.setColorFilter(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor33)), PorterDuff.Mode.MULTIPLY)
        } else {
            view.city.setBackgroundColor(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor15)))
            view.image.setColorFilter(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor15)), PorterDuff.Mode.MULTIPLY)
        }
        // Service time is shown only when a start date exists, so a stop with a service time but
        // no start date keeps "-".
        item.startDate?.let { startDate ->
            view.date.text = DateUtil.formateTimestamp(startDate, DateUtil.DateFormate.EddMMMhhmm)
            item.serviceTime?.let { serviceTime ->
                // Service time is an ISO-8601 duration; below API 26 it is shown as zero
                val durationInSeconds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Duration.parse(serviceTime).seconds else 0L
                // For example, "PT1H30M" parses to 5400 seconds, which formatTime turns into the
                // text placed on the first line above the service-time label.
                val serviceTimeString = DateUtil.formatTime(durationInSeconds)
                val serviceTimeText = mContext.getString(R.string.service_time)
                view.serviceTime.text = "$serviceTimeString\n$serviceTimeText"
            }
        }

        view.address.text = ""
        item.address?.let {
            view.address.text = it.line1
        }
        view.city.visibility = View.VISIBLE
        // Shows the enum constant name, such as PICKUP, or an empty label when the type is null.
        view.city.text = item.type?.name ?: ""
        // Hidden by default and made visible only when a driving time is present below, so a
        // recycled row never shows a leg left over from another stop.
        view.nextStopContainer.visibility = View.GONE

        view.drivingDistance.text = ""
        item.drivingDistance?.let {
            view.drivingDistance.text = it
        }

        item.drivingTime?.let {
            val durationInSeconds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Duration.parse(it).seconds else 0L
            view.nextStopContainer.visibility = View.VISIBLE
            val drivingTime = DateUtil.formatTime(durationInSeconds)
            view.drivingTime.text = drivingTime
        }
        // The listener captures this stop's address and is replaced on every bind, so a recycled
        // row opens the coordinates of the stop it now shows.
        view.container.setOnClickListener {
            openGoogleMapsWithMarker(item.address)
        }
        val stopStatus = item.stopState
        // Any state other than the four handled below keeps this placeholder text.
        view.statusTextView.text = "-- --"
        // COMPLETED is tested on its own, but the states are distinct enum values, so at most one
        // branch sets the label and colour.
        if (stopStatus == Status.COMPLETED) {
            view.statusTextView.text = mContext.resources.getString(Status.COMPLETED.userStatus)
            view.statusTextView.setTextColor(mContext.resources.getColor(ColorUtil.getColorForTheme(mContext.theme, R.attr.themePrimary)))
        }
        if (stopStatus == Status.IN_PROGRESS) {
            view.statusTextView.text = mContext.resources.getString(Status.IN_PROGRESS.userStatus)
            view.statusTextView.setTextColor(mContext.resources.getColor(ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor10)))
        } else if (stopStatus == Status.LOADING) {
            view.statusTextView.text = mContext.resources.getString(Status.LOADING.userStatus)
            view.statusTextView.setTextColor(mContext.resources.getColor(ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor15)))
        } else if (stopStatus == Status.EXCEPTION) {
            view.statusTextView.text = mContext.resources.getString(Status.EXCEPTION.userStatus)
            view.statusTextView.setTextColor(mContext.resources.getColor(ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor24)))
        }
    }

    /**
     * Searches for the coordinates; for example, latitude 48.1 and longitude 11.5 give
     * query=48.1,11.5. The intent is limited to the maps app package, and when that app is absent,
     * ActivityNotFoundException is caught and the tap has no effect.
     */
    private fun openGoogleMapsWithMarker(address: AddressModel?) {
        val gmmIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + address?.latitude.toString() + "," + address?.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            mContext.startActivity(mapIntent)
        } catch (ex: ActivityNotFoundException) {
        }
    }
}
