/*
 * Shows trip headers as rows in a RecyclerView and reports row taps to an optional listener.
 * onCreateViewHolder inflates the row layout, and the view holder looks up its views once per
 * inflated row. onBindViewHolder first puts every view back to a placeholder, then writes whatever
 * values the trip header has. This matters because RecyclerView reuses holders for other
 * positions. The adapter reads the list it was given, so changes to that list appear only after
 * the caller notifies the adapter.
 */
package com.ralbebex.tms.mobile.presentation.features.pendingapproval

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
import com.ralbebex.tms.mobile.domain.entities.transportation.AddressEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil

class PendingApprovalAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<TripHeaderEntity>,
    private val listener: PendingApprovalAdapterListener?
) : RecyclerView.Adapter<PendingApprovalAdapter.ItineraryViewHolder>() {
    @Suppress("DEPRECATION")
    override fun onBindViewHolder(holder: ItineraryViewHolder, position: Int) {
        // Every view is reset before the data is applied, so a recycled row never keeps the date,
        // address, distance, stop count or reload badge of the trip it showed before. tripPrice is
        // only ever set to the dash.
        val itinerary = itemsList[position]
        holder.pickupCity.text = "-"
        holder.pickupDate.text = "-"
        holder.numberOfStops.text = ""
        holder.tripPrice.text = "-"
        holder.timeAndDistanceView.text = "-"
        holder.pickupCity.visibility = View.GONE
        holder.pickupAddress.text = "-"
        holder.pickupAddressLine.visibility = View.GONE
        // Distance is centred by default and moved to the start below when there are two or fewer
        // stops.
        holder.timeAndDistanceView.gravity = Gravity.CENTER


        itinerary.timestamp?.let {
            // The timestamp is converted with toLong and formatted with the EddMMMhhmma pattern. A
            // null timestamp leaves the date as "-".
            val formattedDate = DateUtil.formateTimestamp(it.toLong(), DateUtil.DateFormate.EddMMMhhmma)
            holder.pickupDate.text = formattedDate
        }

        // Only the first pickup location is shown. A null or empty list leaves the start label
        // hidden and the address as "-".
        val firstAddress: AddressEntity? = itinerary.pickupLocations?.firstOrNull()

        if (firstAddress != null) {
            holder.pickupCity.visibility = View.VISIBLE
            val name: String = mContext.getString(R.string.start_point)
            holder.pickupCity.text = name.capitalize()
            holder.pickupAddress.text =  firstAddress.displayName
            holder.pickupAddressLine.visibility = View.GONE
            // The second address line is shown only when line1 differs from displayName, so the
            // same text never appears twice.
            if (firstAddress.line1 != firstAddress.displayName) {
                holder.pickupAddressLine.visibility = View.VISIBLE
                holder.pickupAddressLine.text = firstAddress.line1
            }
        }


        itinerary.totalDistance?.let { distance ->
            val uom: String = mContext.getString(R.string.distance_uom)
            // The distance is divided by 1000 and printed with two decimals, then a space and the
            // unit string. String.format uses the default locale, so the decimal separator follows
            // the device settings.
            holder.timeAndDistanceView.text = "%.2f".format((distance / 1000).toFloat()).plus(" $uom")
        }

        // A missing stop count is treated as 0. Only counts above 2 get a label, so 3 shows "3"
        // plus the stop string, while 0, 1 or 2 show nothing.
        val stops = itinerary.totalStops ?: 0

        if (stops > 2) {
            val destinations: String = mContext.getString(R.string.stop)
            holder.numberOfStops.text = "$stops $destinations"
        } else {
            holder.timeAndDistanceView.gravity = Gravity.START
            holder.numberOfStops.text = ""
        }

        holder.tripCodeTextView.text = "-- --"
        // The trip id label is the trip_id string, then ": ", then the code. A null or empty code
        // keeps "-- --".
        if (itinerary.itineraryCode.isNullOrEmpty().not()) {
            val tripCodeText = SpannableString(mContext.getString(R.string.trip_id).plus(": ").plus(itinerary.itineraryCode))
            holder.tripCodeTextView.text = tripCodeText
        }

        holder.summaryCodeTextView.text = "-- --"
        if (itinerary.summaryCode.isNullOrEmpty().not()) {
            // Unlike the trip id, this prefix is fixed text rather than a string resource.
            val tripCodeText = SpannableString("Trip Code: ".plus(itinerary.summaryCode))
            holder.summaryCodeTextView.text = tripCodeText
        }

        holder.reloadContainer.visibility = View.GONE

        if (itinerary.isReload()) {
            holder.reloadContainer.visibility = View.VISIBLE
        }

        // The position is read when the tap happens, not when the row is bound, so the item passed
        // to the listener matches where the row sits now.
        holder.itemView.setOnClickListener { _ ->
            val layoutPos = holder.layoutPosition
            val item = itemsList[layoutPos]
            listener?.onItineraryViewTapped(item)
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    class ItineraryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val pickupAddress: AppCompatTextView = itemView.findViewById(R.id.pickup_address)
        val pickupAddressLine: AppCompatTextView = itemView.findViewById(R.id.pickup_address_line)
        val pickupCity: AppCompatTextView = itemView.findViewById(R.id.pickup_city_name)
        val pickupDate: AppCompatTextView = itemView.findViewById(R.id.pickup_date)
        val numberOfStops: AppCompatTextView = itemView.findViewById(R.id.stop_text_view)
        val tripPrice: AppCompatTextView = itemView.findViewById(R.id.price_text_view)
        val timeAndDistanceView: AppCompatTextView = itemView.findViewById(R.id.time_distance)
        val tripCodeTextView: AppCompatTextView = itemView.findViewById(R.id.trip_code)
        val summaryCodeTextView: AppCompatTextView = itemView.findViewById(R.id.summary_code)
        val reloadContainer: LinearLayout = itemView.findViewById(R.id.reload_container)
    }

    interface PendingApprovalAdapterListener {
        fun onItineraryViewTapped(item: TripHeaderEntity)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_itinerary, parent, false)
        return ItineraryViewHolder(itemView)
    }
}
