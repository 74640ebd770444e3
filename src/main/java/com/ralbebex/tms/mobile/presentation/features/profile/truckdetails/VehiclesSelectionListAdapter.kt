/*
 * Shows vehicle models as rows with a selected or not-selected icon and lets the user pick at most
 * one of them. The adapter reads and changes the caller's own ArrayList, so the isSelected flags
 * it sets are visible to whoever passed the list in. A tap goes from the row's click listener to
 * handleSelection, which clears every flag, toggles the tapped model, redraws all rows and then
 * tells the optional listener.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.truckdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel

class VehiclesSelectionListAdapter(private val itemsList: ArrayList<VehicleModel>,
                                   private val listener: VehicleListAdapterListener?
) : RecyclerView.Adapter<VehiclesSelectionListAdapter.VehicleItemViewHolder>() {

    class VehicleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleName: AppCompatTextView = itemView.findViewById(R.id.text_title_name)
        val selectionIcon: ImageView = itemView.findViewById(R.id.image_selection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleItemViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_profile, parent, false)
        return VehicleItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.count()
    }

    override fun onBindViewHolder(holder: VehicleItemViewHolder, position: Int) {
        // Uses the holder's current layoutPosition, so the row shows the model now at that
        // position.
        val itemModel = itemsList[holder.layoutPosition]

        holder.titleName.text = itemModel.name.toString()
        if (itemModel.isSelected) {
            holder.selectionIcon.setImageResource(R.drawable.ic_selected)
        } else {
            holder.selectionIcon.setImageResource(R.drawable.ic_not_selected)
        }

        // The model is looked up again when the tap happens rather than captured at bind time, so
        // a row whose position changed still reports the right item.
        holder.itemView.setOnClickListener {
            val tappedItem = itemsList[holder.layoutPosition]
            handleSelection(tappedItem)
        }
    }

    /**
     * The old flag is read before the loop clears it. Tapping an unselected item makes it the only
     * selected one; tapping the selected item leaves none selected, and the listener still gets
     * that now-unselected item.
     */
    private fun handleSelection(tappedItem: VehicleModel) {
        val selected = tappedItem.isSelected
        itemsList.forEach {
            it.isSelected = false
        }
        tappedItem.isSelected = !selected
        reloadData()
        listener?.onSelectionChanged(tappedItem)
    }

    /**
     * Rebinds every row, which is needed because a single tap can change two rows' icons.
     */
    fun reloadData() {
        notifyDataSetChanged()
    }

    interface VehicleListAdapterListener {
        fun onSelectionChanged(selectedItem: VehicleModel)
    }
}
