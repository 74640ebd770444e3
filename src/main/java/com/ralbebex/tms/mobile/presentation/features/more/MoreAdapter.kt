/*
 * Shows a list of ItemModel entries as rows inflated from item_more, filling each row's title and
 * secondary title. The adapter keeps the list it was given and reads it on every bind and tap.
 * Changes made to that list appear only once reloadData asks the RecyclerView to rebind all rows.
 * Row taps pass the tapped item to the optional listener.
 */
package com.ralbebex.tms.mobile.presentation.features.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.ItemModel
import com.ralbebex.tms.mobile.presentation.base.models.ItemType

class MoreAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<ItemModel>,
    private val listener: MoreAdapterListener?
) : RecyclerView.Adapter<MoreAdapter.MoreItemViewHolder>() {

    /**
     * Receives the item of a tapped row; when no listener is given, taps do nothing.
     */
    interface MoreAdapterListener {
        fun onMoreItemTapped(selectedItem: ItemModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_more, parent, false)
        return MoreItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: MoreItemViewHolder, position: Int) {
        val actualPosition = holder.layoutPosition
        val selectedItem = itemsList[actualPosition]
        holder.itemTitle.text = selectedItem.title
        holder.itemSecondaryTitle.text = selectedItem.secondaryTitle

        // hide the line separator for the last item
        if (actualPosition == itemsList.size - 1) {
            // With three items, only the row at index 2 loses its separator; rows are reused, so
            // the else branch must restore visibility on recycled holders.
            holder.separator.visibility = View.GONE
        } else {
            holder.separator.visibility = View.VISIBLE
        }

        // Remove icon image view for the logout button
        if (selectedItem.itemType == ItemType.LOGOUT) {
            holder.iconImageView.visibility = View.GONE
        } else {
            // Restores the icon on holders that were last bound to a logout row.
            holder.iconImageView.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind time, so the item matches
            // where the row sits when tapped.
            val currentPosition = holder.layoutPosition
            val currentSelectedItem = itemsList[currentPosition]
            listener?.onMoreItemTapped(currentSelectedItem)
        }
    }

    fun reloadData() {
        // Rebinds every row from itemsList, with no per-item change signalled.
        notifyDataSetChanged()
    }

    class MoreItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: AppCompatTextView = itemView.findViewById(R.id.text_item_title)
        val itemSecondaryTitle: AppCompatTextView = itemView.findViewById(R.id.text_item_secondary_title)
        val separator: View = itemView.findViewById(R.id.separator)
        val iconImageView: ImageView = itemView.findViewById(R.id.image_icon)
    }
}
