/*
 * Shows shipments in a RecyclerView, one row each, with the load identifier, pickup and dropoff
 * address lines from the itinerary, and the dropoff contact name. Taps on the direction button go
 * to the listener with that row's shipment. The call button is wired the same way but hidden on
 * every bind. With a null itinerary, rows show only the identifier and blank or placeholder
 * fields.
 */
package com.ralbebex.tms.mobile.presentation.features.tripinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.AddressModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

class ExceptionAdapter(
        private val mContext: Context,
        private val itemsList: ArrayList<ShipmentsMetaModel>,
        private val listener: ExceptionAdapterListener,
        private val multiStopItineraryModel: MultiStopItineraryModel?
) : RecyclerView.Adapter<ExceptionAdapter.ExceptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExceptionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_exception, parent, false)
        return ExceptionViewHolder(itemView)

    }

    override fun getItemCount(): Int {
        return itemsList.size

    }

    /**
     * Every text field is reset before filling because row views are reused, so a row without an
     * address would otherwise show the previous shipment's text.
     */
    override fun onBindViewHolder(view: ExceptionViewHolder, position: Int) {
        val shipmentMetaModel = itemsList[position]

        view.waybillTitle.text = shipmentMetaModel.load?.identifier
        // This placeholder stays unless a dropoff address exists, whose attentionTo then replaces
        // it.
        view.displayNameTextView.text = "-- --"

        // Either lookup may return null, or both are null when the itinerary is null, and the
        // matching labels then stay empty.
        val pickupAddress: AddressModel? = multiStopItineraryModel?.getAddressForWaybill(shipmentMetaModel, StopModel.StopType.PICKUP)
        val dropoffAddress: AddressModel? = multiStopItineraryModel?.getAddressForWaybill(shipmentMetaModel, StopModel.StopType.DROPOFF)

        view.pickupCity.text = ""
        view.pickupAddress.text = ""
        view.dropoffCity.text = ""
        view.dropoffAddress.text = ""

        pickupAddress?.let {
            // The city labels get the fixed words PICKUP and DROPOFF, not a city name.
            view.pickupCity.text = "PICKUP"
            view.pickupAddress.text = it.line1
        }

        dropoffAddress?.let {
            view.dropoffCity.text = "DROPOFF"
            view.dropoffAddress.text = it.line1
            view.displayNameTextView.text = it.attentionTo
        }

        // to call the display name
        view.callButton.setOnClickListener {
            listener.callButtonTapped(shipmentMetaModel)}
        // The visibility is set to GONE on each bind, after the listener is attached.
        view.callButton.visibility = View.GONE

        // to view directions
        view.directionButton.setOnClickListener {
            listener.directionButtonTapped(shipmentMetaModel) }
    }

    /**
     * Each child view is looked up once when the holder is created, so binding does no view
     * searches.
     */
    class ExceptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val waybillTitle: AppCompatTextView = itemView.findViewById(R.id.waybill_title)
        /**
         * The display name is written into the view whose id is status_text_view.
         */
        val displayNameTextView: AppCompatTextView = itemView.findViewById(R.id.status_text_view)
        val directionButton: ImageButton = itemView.findViewById(R.id.direction_button)
        val callButton: ImageButton = itemView.findViewById(R.id.call_button)
        val pickupCity: AppCompatTextView = itemView.findViewById(R.id.pickup_city_name)
        val pickupAddress: AppCompatTextView = itemView.findViewById(R.id.pickup_address)
        val dropoffCity: AppCompatTextView = itemView.findViewById(R.id.dropoff_city_name)
        val dropoffAddress: AppCompatTextView = itemView.findViewById(R.id.dropoff_address)
    }

    /**
     * The host implements this to act on the row buttons, and each method receives the tapped
     * row's shipment.
     */
    interface ExceptionAdapterListener {
        fun callButtonTapped(item: ShipmentsMetaModel)
        fun directionButtonTapped(item: ShipmentsMetaModel)
    }
}
