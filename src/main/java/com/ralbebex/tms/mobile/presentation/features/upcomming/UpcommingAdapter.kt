/*
 * Binds a list of trip headers to rows of the upcoming-itinerary layout in a RecyclerView.
 * onCreateViewHolder inflates a row, and the view holder looks up its child views once.
 * onBindViewHolder first resets every reused field to a placeholder and then fills in what the
 * entity at that position provides. A tap on a row looks up the entity at the holder's current
 * layout position and passes it to the optional listener. The adapter keeps a reference to the
 * caller's list rather than a copy, so any change to that list needs a matching notify call on the
 * adapter.
 */
package com.ralbebex.tms.mobile.presentation.features.upcomming

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil

class UpcommingAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<TripHeaderEntity>,
    private val listener: PendingApprovalAdapterListener?
) : RecyclerView.Adapter<UpcommingAdapter.UpcommingViewHolder>() {

    /**
     * Holds the row's child views, found once when the row is created, so rebinding a recycled row
     * does not call findViewById again.
     */
    class UpcommingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pickupImage: ImageView = itemView.findViewById(R.id.pickup_image)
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcommingViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_upcoming_itinerary, parent, false)
        return UpcommingViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: UpcommingViewHolder, position: Int) {
        val itemView = itemsList[position]

        // Every field is reset before binding because holders are recycled. Otherwise a trip with
        // a null field would show the value of whichever trip used this row before.
        holder.pickupCity.text = "-"
        holder.pickupDate.text = "-"
        holder.numberOfStops.text = ""
        holder.tripPrice.text = "-"
        holder.timeAndDistanceView.text = "-"
        holder.pickupCity.visibility = View.GONE
        holder.pickupAddress.text = "-"
        holder.pickupAddressLine.visibility = View.GONE
        holder.timeAndDistanceView.gravity = Gravity.CENTER

        // The timestamp is converted to Long and formatted by DateUtil. When it is null, the date
        // stays "-".
        itemView.timestamp?.let {
            holder.pickupDate.text =
                DateUtil.formateTimestamp(it.toLong(), DateUtil.DateFormate.EddMMMhhmma)

        }

        // Only the first pickup location is shown. A null or empty list leaves the address as "-"
        // and keeps both the city and address-line views hidden.
        val firstLocationAddress = itemView.pickupLocations?.firstOrNull()
        firstLocationAddress?.let { address ->
            holder.pickupCity.visibility = View.VISIBLE
            holder.pickupCity.text = mContext.getString(R.string.start_point).capitalize()

            holder.pickupAddress.text = address.displayName
            holder.pickupAddressLine.visibility = View.GONE
            // The second address line is shown only when line1 differs from displayName, so the
            // same text never appears twice.
            if (address.line1 != address.displayName) {
                holder.pickupAddressLine.visibility = View.VISIBLE
                holder.pickupAddressLine.text = address.line1
            }
        }

        // A null or empty itinerary code keeps "-- --". Otherwise the row shows the trip_id label,
        // then ": ", then the code.
        holder.tripCodeTextView.text = "-- --"
        itemView.itineraryCode?.let { text ->
            if (text.isNotEmpty()) {
                val wordtoSpan: Spannable =
                    SpannableString(mContext.getString(R.string.trip_id) + ": " + text)

                holder.tripCodeTextView.text = wordtoSpan
            }
        }

        holder.summaryCodeTextView.text = "-- --"
        // A null status becomes empty text. The text is applied in a runnable posted to the view,
        // so "-- --" stays visible until the view's message queue runs it.
        val wordtoSpan: Spannable = SpannableString(itemView.status ?: "")

        holder.summaryCodeTextView.post {
            holder.summaryCodeTextView.text = wordtoSpan
        }

        // The container is hidden again on every bind so a recycled row only shows it when
        // isReload() is true for the current trip.
        holder.reloadContainer.visibility = View.GONE
        if (itemView.isReload()) {
            holder.reloadContainer.visibility = View.VISIBLE
        }

        // The distance is divided by 1000 and formatted to two decimals. For example, 2500 becomes
        // "2.50" followed by the unit. String.format uses the default locale, so the decimal
        // separator can be a comma.
        itemView.totalDistance?.let { totalDistance ->
            val unit: String = mContext.getString(R.string.distance_uom)
            val distance: Float = ((totalDistance / 1000.0)).toFloat()
            holder.timeAndDistanceView.text = "${String.format("%.2f", distance)} $unit"
        }

        val totalStops = itemView.totalStops ?: 0
        if (totalStops > 2) {
            holder.numberOfStops.text =
                "${totalStops} ${mContext.getString(R.string.stop)}"
        } else {
            holder.timeAndDistanceView.gravity = Gravity.START
            holder.numberOfStops.text = ""
        }

        // The position is read when the click happens, not captured at bind time, so the entity
        // passed to the listener matches the row's current place in the list.
        holder.itemView.setOnClickListener {
            itemsList[holder.layoutPosition].let { itemView -> listener?.onItineraryViewTapped(itemView) }
        }

    }

    /**
     * Callback for row taps. The adapter's listener is nullable, so taps do nothing when no
     * listener is given.
     */
    interface PendingApprovalAdapterListener {
        fun onItineraryViewTapped(item: TripHeaderEntity)
    }
}
