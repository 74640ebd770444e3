/*
 * Binds a list of vehicle-type and text pairs to RecyclerView rows inflated from item_truck. Each
 * row shows the type's description and image resource beside the paired text, and a tap hands that
 * row's VehicleType to the optional listener. The adapter reads the list it was given by
 * reference, so changes to that list appear only after the owner notifies the adapter.
 */
package com.ralbebex.tms.mobile.presentation.features.homeadmin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleType

class TrucksTypesListAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<Pair<VehicleType, String>>,
    private val listener: TrucksTypesListListener?
) :
    RecyclerView.Adapter<TrucksTypesListAdapter.TruckItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TruckItemViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_truck, parent, false)
        return TruckItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: TruckItemViewHolder, position: Int) {
        val currentItem = itemsList[position]
        val image = currentItem.first.resource

        holder.driversTextView.text = currentItem.first.description
        holder.trckImage.setImageResource(image)
        // The second value is already a String, so toString leaves the shown text unchanged.
        holder.numberOfTrucksTextView.text = currentItem.second.toString()

        // The pair is captured at bind time, and with a null listener a tap does nothing.
        holder.itemView.setOnClickListener {
            listener?.onSelectionitem(currentItem.first)
        }
    }

    interface TrucksTypesListListener {
        fun onSelectionitem(selectedItem: VehicleType)
    }

    /**
     * Views are looked up once per holder, so rebinding avoids repeated findViewById calls.
     */
    class TruckItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val trckImage: ImageView = itemView.findViewById(R.id.trck_image)
        val numberOfTrucksTextView: AppCompatTextView = itemView.findViewById(R.id.number_of_trucks_text_view)
        val driversTextView: AppCompatTextView = itemView.findViewById(R.id.drivers_label)
    }
}
