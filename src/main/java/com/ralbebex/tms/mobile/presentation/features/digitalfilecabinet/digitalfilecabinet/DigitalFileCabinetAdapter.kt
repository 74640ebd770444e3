/*
 * Binds a caller-owned list of ItemModel entries to rows inflated from item_more and reports row
 * taps to a MoreAdapterListener. The adapter reads the list by reference, so the caller changes
 * the list and then calls reloadData. Each row shows the item's two titles, hides the separator on
 * the last row, and hides the icon for LOGOUT items.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet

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

import java.util.ArrayList

class DigitalFileCabinetAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<ItemModel>,
    private val listener: MoreAdapterListener?
) : RecyclerView.Adapter<DigitalFileCabinetAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_more, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Number of items in the list
     */
    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Indexes by the holder's layoutPosition instead of the position parameter.
        val pos = holder.layoutPosition
        val item: ItemModel = itemsList[pos]

        holder.itemTitle.text = item.title
        holder.itemSecondaryTitle.text = item.secondaryTitle

        // Example: with 3 items, rows 0 and 1 keep their separator and row 2 hides it. Both
        // branches set visibility because recycled holders keep their previous state.
        if (pos == itemsList.size - 1) {
            holder.separator.visibility = View.GONE
        } else {
            holder.separator.visibility = View.VISIBLE
        }

        // Like the separator, the icon is set in both branches so that a reused holder does not
        // keep a LOGOUT row's hidden icon.
        if (item.itemType === ItemType.LOGOUT) {
            holder.iconImageView.visibility = View.GONE
        } else {
            holder.iconImageView.visibility = View.VISIBLE
        }

        // The position is read again at tap time, so the reported item matches the row's current
        // place. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
            val pos = holder.layoutPosition
            val item = itemsList[pos]
            listener?.onMoreItemTapped(item)
        })
    }

    /**
     * Redraws every row. The caller must call this after changing the shared list.
     */
    fun reloadData() {
        notifyDataSetChanged()
    }

    /**
     * Looks up the four child views once per holder, so item_more must contain all four ids.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: AppCompatTextView
        val itemSecondaryTitle: AppCompatTextView
        val separator: View
        val iconImageView: ImageView

        init {
            itemTitle = itemView.findViewById(R.id.text_item_title)
            itemSecondaryTitle = itemView.findViewById(R.id.text_item_secondary_title)
            separator = itemView.findViewById(R.id.separator)
            iconImageView = itemView.findViewById(R.id.image_icon)
        }
    }

    /**
     * Implemented by the hosting activity to receive the tapped item.
     */
    interface MoreAdapterListener {
        fun onMoreItemTapped(selectedItem: ItemModel)
    }
}
