/*
 * Shows a list of trip headers as history rows in a RecyclerView and passes row taps to an
 * optional listener. onCreateViewHolder inflates item_itinerary, and ItineraryViewHolder looks up
 * that row's child views once. onBindViewHolder then writes one TripHeaderEntity from itemsList
 * into those views. The adapter reads itemsList by index and never changes it, so the item count
 * and each bound row follow whatever the list holds when the RecyclerView asks.
 */
package com.ralbebex.tms.mobile.presentation.features.history

import android.content.Context
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil

class HistoryAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<TripHeaderEntity>,
    private val listener: HistoryAdapterListener?
) :
    RecyclerView.Adapter<HistoryAdapter.ItineraryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(
            R.layout.item_itinerary, parent, false
        )
        return ItineraryViewHolder(layoutInflater)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Holders are reused, so every field is first reset to a default: "-" or empty text, pickup
     * city hidden, distance centered. The item's own values then overwrite only the fields it has.
     * Without the reset, a row could keep data left from an earlier trip.
     */
    override fun onBindViewHolder(holder: ItineraryViewHolder, position: Int) {
        val item = itemsList[position]
        holder.pickupCity.text = "-"
        holder.pickupAddress.text = "-"
        holder.pickupDate.text = "-"
        holder.numberOfStops.text = ""
        holder.timeAndDistanceView.text = "-"
        holder.pickupCity.visibility = View.GONE
        holder.timeAndDistanceView.gravity = Gravity.CENTER
        // The timestamp is converted with toLong and formatted by DateUtil with the EddMMMhhmma
        // pattern. A null timestamp leaves "-".
        item.timestamp?.let {
            holder.pickupDate.text = DateUtil.formateTimestamp(
                it.toLong(),
                DateUtil.DateFormate.EddMMMhhmma
            )
        }
        // Only the first pickup location is used. A null or empty list leaves the address as "-".
        item.pickupLocations?.firstOrNull().let { pickupDetail ->
            pickupDetail?.let {
                holder.pickupCity.text = mContext.getString(R.string.start_point).capitalize()
                holder.pickupAddress.text = it.line1
            }
        }

        item.totalDistance?.let {
            val unit = mContext.getString(R.string.distance_uom)
            // The distance is divided by 1000 and printed with two decimals in the default locale,
            // followed by the distance_uom string. For example, 12000 gives "12.00" plus the unit.
            val totalDistance = it / 1000
            holder.timeAndDistanceView.text =
                String.format("%.2f", totalDistance.toFloat()) + " $unit"
        }

        val stops = item.totalStops ?: 0
        // A stop count is shown only above 2, so 3 gives "3" plus the stop string. A count of 0, 1
        // or 2, or a null count, blanks the text and start-aligns the distance instead of
        // centering it.
        if (stops > 2) {
            holder.numberOfStops.text = "${stops} ${mContext.getString(R.string.stop)}"
        } else {
            holder.timeAndDistanceView.gravity = Gravity.START
            holder.numberOfStops.text = ""
        }

        holder.tripCodeTextView.text = "-- --"
        if ((item.itineraryCode?.length ?: 0) > 0) {
            val builderTripCode = SpannableString(mContext.getString(R.string.trip_id) + ": " + item.itineraryCode)
            // Replaces the "-- --" placeholder set above; rows without a code keep the placeholder.
            holder.tripCodeTextView.text = builderTripCode
        }

        holder.summaryCodeTextView.text = "-- --"
        // The summary code follows the same rule as the trip code: the label appears only when the
        // code is non-null and non-empty, otherwise "-- --" stays.
        if ((item.summaryCode?.length ?: 0) > 0) {
            val builderSummaryCode = SpannableString("Trip Code: " + item.summaryCode)
            holder.summaryCodeTextView.text = builderSummaryCode
        }

        // The container is hidden first and shown only when isReload() returns true, so a recycled
        // row never keeps it visible from an earlier trip.
        holder.reloadContainer.visibility = View.GONE
        if (item.isReload()) {
            holder.reloadContainer.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // The position is read from the holder at tap time rather than captured at bind time,
            // so the reported item matches the row's current place in the list. With a null
            // listener the tap does nothing.
            val itinerary = itemsList[holder.layoutPosition]
            listener?.onItineraryViewTapped(itinerary)
        }
    }

    interface HistoryAdapterListener {
        fun onItineraryViewTapped(item: TripHeaderEntity)
    }

    class ItineraryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pickupAddress: AppCompatTextView = itemView.findViewById(R.id.pickup_address)
        val pickupCity: AppCompatTextView = itemView.findViewById(R.id.pickup_city_name)
        val pickupDate: AppCompatTextView = itemView.findViewById(R.id.pickup_date)
        val numberOfStops: AppCompatTextView = itemView.findViewById(R.id.stop_text_view)
        val timeAndDistanceView: AppCompatTextView = itemView.findViewById(R.id.time_distance)
        val tripCodeTextView: AppCompatTextView = itemView.findViewById(R.id.trip_code)
        val summaryCodeTextView : AppCompatTextView = itemView.findViewById(R.id.summary_code)
        val reloadContainer: LinearLayout = itemView.findViewById(R.id.reload_container)
    }

}
