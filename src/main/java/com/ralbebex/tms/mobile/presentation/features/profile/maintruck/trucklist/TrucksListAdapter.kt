/*
 * Shows vehicles as rows with an icon, a name, three dimensions, a maximum weight and a license
 * plate, and reports a tapped row to an optional listener. onCreateViewHolder inflates
 * item_truck_details, and the view holder finds its views once. onBindViewHolder formats each
 * field with labels and units read from the adapter's context.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel

class TrucksListAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<VehicleModel>,
    private val listener: TruckListAdapterListener?
) :
    RecyclerView.Adapter<TrucksListAdapter.TruckItemViewHolder>() {

    /**
     * Implemented by whoever wants row taps. It receives the VehicleModel of the tapped row.
     */
    interface TruckListAdapterListener {
        fun onSelectionChanged(selectedItem: VehicleModel)
    }

    class TruckItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val trckImage: ImageView = itemView.findViewById(R.id.trck_image)
        val truckTypeView: AppCompatTextView = itemView.findViewById(R.id.truck_type_view)
        val lengthView: AppCompatTextView = itemView.findViewById(R.id.truck_length_view)
        val widthView: AppCompatTextView = itemView.findViewById(R.id.truck_width_view)
        val heightView: AppCompatTextView = itemView.findViewById(R.id.truck_height_view)
        val truckMaxWeightView: AppCompatTextView = itemView.findViewById(R.id.truck_max_weight_view)
        val licensePlateView: AppCompatTextView = itemView.findViewById(R.id.truck_license_plate_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TruckItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_truck_details, parent, false)
        return TruckItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return this.itemsList!!.size
    }

    override fun onBindViewHolder(holder: TruckItemViewHolder, position: Int) {
        val item = itemsList[position]
        val defaultIcon:Int = R.drawable.ic_open_truck

        // A vehicle with no type, or a null resource, falls back to ic_open_truck.
        holder.trckImage.setImageResource(item.type?.resource ?: defaultIcon)
        holder.truckTypeView.text = item.name.toString()

        val uomLength = mContext.getString(R.string.length_uom)
        val uomWeight = mContext.getString(R.string.weight_uom)

        // Each line is built as label, ": ", value, then unit, with a missing capacity or
        // dimension shown as 0. For example, a vehicle whose capacity is null shows its length as
        // 0 followed by the length unit. Width and height also use the length unit.
        holder.lengthView.text = mContext.getString(R.string.length) + ": " + (item?.capacity?.length?:0) + uomLength
        holder.widthView.text = mContext.getString(R.string.width) + ": " + (item?.capacity?.width?:0) + uomLength
        holder.heightView.text = mContext.getString(R.string.height) + ": " + (item?.capacity?.height?:0) + uomLength
        holder.truckMaxWeightView.text = mContext.getString(R.string.truck_max_weight) + ": " + (item.maxWeight?:0) + uomWeight

        holder.licensePlateView.text = mContext.getString(R.string.truck_card_lp) + " " + item.licensePlate

        // Reads the row's layoutPosition when tapped, not the position it was bound at. A row that
        // has moved since binding therefore reports the vehicle now at its place. With a null
        // listener the tap does nothing.
        holder.itemView.setOnClickListener {
            val vehicle = itemsList[holder.layoutPosition]
            listener?.onSelectionChanged(vehicle)
        }
    }
}
