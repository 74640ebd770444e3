/*
 * Renders profile menu rows from a caller-owned ItemModel list and passes taps to an optional
 * listener. Each row gets a title, a secondary title, a separator and an icon, set during binding
 * from the row's position and item type. The adapter never changes the list itself, so after the
 * owner adds or removes items it must call reloadData to redraw.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.userprofile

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

class ProfileAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<ItemModel>,
    private val listener: MoreAdapterListener?
) : RecyclerView.Adapter<ProfileAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: AppCompatTextView = itemView.findViewById(R.id.text_item_title)
        val itemSecondaryTitle: AppCompatTextView = itemView.findViewById(R.id.text_item_secondary_title)
        val separator: View = itemView.findViewById(R.id.separator)
        val iconImageView: ImageView = itemView.findViewById(R.id.image_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_more, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.count()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Every view property is set on each bind because recycled holders keep the values from
        // the row they last showed.
        val itemModel = itemsList[holder.layoutPosition]
        holder.itemTitle.text = itemModel.title
        holder.itemSecondaryTitle.text = itemModel.secondaryTitle
        // Only the last row hides its separator. With six items, position 5 has none and positions
        // 0 to 4 show one. A full rebind through reloadData keeps this right after the list grows.
        if(holder.layoutPosition == itemsList.count() - 1) {
            holder.separator.visibility = View.GONE
        } else {
            holder.separator.visibility = View.VISIBLE
        }
        val itemType = itemModel.itemType
        // LOGOUT rows hide the icon and every other type shows it.
        if (itemType == ItemType.LOGOUT) {
            holder.iconImageView.visibility = View.GONE
        } else {
            holder.iconImageView.visibility = View.VISIBLE
        }

        // The model is read at tap time from the current position and handed to the listener
        // unchanged.
        holder.itemView.setOnClickListener {
            val selectedItem = itemsList[holder.layoutPosition]
            listener?.onMoreItemTapped(selectedItem)
        }
    }

    fun reloadData() {
        notifyDataSetChanged()
    }

    /**
     * Implemented by the owning screen to decide what a tapped row opens.
     */
    interface MoreAdapterListener {
        fun onMoreItemTapped(selectedItem: ItemModel)
    }
}
