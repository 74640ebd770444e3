/*
 * Renders SelectionModel rows, each with its message and a selected or unselected icon, and
 * enforces single selection. The adapter keeps the caller's list and changes isSelected on its
 * items in place when a row is tapped. It then redraws every row and finally tells the listener
 * which item was tapped.
 */
package com.ralbebex.tms.mobile.presentation.features.selectedlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.SelectionModel

class SelectionListAdapter
constructor(private val itemsList: ArrayList<com.ralbebex.tms.mobile.presentation.base.models.SelectionModel>,
            private val listener: SelectionListAdapterListener?)
    : RecyclerView.Adapter<SelectionListAdapter.SelectionItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false)
        return SelectionItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: SelectionItemViewHolder, position: Int) {
        // Reads layoutPosition rather than the bound position; the click handler reads it again at
        // tap time, so it resolves the row the holder occupies when tapped.
        val item = itemsList[holder.layoutPosition]
        holder.titleName.maxLines = 2
        holder.titleName.text = item.message
        if(item.isSelected){
            holder.selectionIcon.setImageResource(R.drawable.ic_selected)
        } else {
            holder.selectionIcon.setImageResource(R.drawable.ic_not_selected)
        }

        holder.itemView.setOnClickListener {
            val selectedItem = itemsList[holder.layoutPosition]
            handleSelection(selectedItem)
        }
    }

    // Single selection: clear every item, then toggle the tapped one
    private fun handleSelection(tappedItem: SelectionModel) {
        // Captures the state before clearing. With row 1 selected, tapping row 1 leaves nothing
        // selected, and tapping row 2 moves the selection to row 2.
        val isSelected = tappedItem.isSelected
        itemsList.forEach {
            it.isSelected = false
        }
        tappedItem.isSelected = !isSelected
        reloadData()
        // The listener is called after the redraw, including when the tap deselected the item.
        listener?.onSelectionChanged(tappedItem)
    }


    fun reloadData() {
        // Refreshes every row because up to two rows change their icon.
        notifyDataSetChanged()
    }
    interface SelectionListAdapterListener {
        fun onSelectionChanged(selectedItem: com.ralbebex.tms.mobile.presentation.base.models.SelectionModel)
    }

    class SelectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectionIcon: ImageView = itemView.findViewById(R.id.image_selection)
        val titleName: AppCompatTextView = itemView.findViewById(R.id.text_title_name)
    }

}
