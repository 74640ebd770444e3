/*
 * Shows a trip's shipments as cards in a RecyclerView, with one row per ShipmentsMetaModel in
 * itemsList. onCreateViewHolder inflates item_picking, and onBindViewHolder fills the row's views
 * from its item, choosing icon, tint and background by the item's status. reloadData sorts the
 * list in place by status order and redraws every row, and taps are passed on to the
 * ItemCardListener.
 */
package com.ralbebex.tms.mobile.presentation.features.tripitems

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

/**
 * itemsList is kept by reference and sorted in place by reloadData, so the caller's ArrayList is
 * reordered as well.
 */
class TripItemsAdapter(
    private val mContext: Context,
    private var itemsList: ArrayList<ShipmentsMetaModel>,
    private val listener: ItemCardListener,
    private val scannerType: Status
) : RecyclerView.Adapter<TripItemsAdapter.ShipmentStatusViewHolder>() {

    var showExceptionStatus: Boolean = false

    class ShipmentStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val statusImage: AppCompatImageView = itemView.findViewById(R.id.status_image)
        val waybillTextView: AppCompatTextView = itemView.findViewById(R.id.waybill_id)
        val receiverName: AppCompatTextView = itemView.findViewById(R.id.receiver_name)
        val statusContainer: RelativeLayout = itemView.findViewById(R.id.status_container)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: ShipmentStatusViewHolder, position: Int) {
        val item = itemsList[holder.layoutPosition]
        // Kotlin's toString on a null value returns the text "null", so a missing load or
        // identifier shows that word, and so does a null attentionTo below.
        val waybillStr =  item.load?.identifier.toString()

        holder.receiverName.visibility = View.VISIBLE
        holder.receiverName.text = item.attentionTo.toString()

        // Both spans cover the whole string, from 0 to its length: the theme's themeColor4 colour,
        // and 0.9 times the normal text size.
        val updatedText = SpannableString(waybillStr)
        updatedText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor4))),
            0,
            waybillStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        updatedText.setSpan(
            RelativeSizeSpan(0.9f),
            0,
            waybillStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The text is assigned through post, so it is set when the view's message queue runs the
        // task, after this bind has returned.
        holder.waybillTextView.post{
            holder.waybillTextView.text = updatedText
        }

        // Background, visibility and tint are reset to the normal look before the status switch
        // because rows are recycled. Without this, a reused row could keep the exception card,
        // white tint or hidden icon of the item it showed before.
        holder.statusContainer.setBackgroundResource(R.drawable.bg_border_card)

        holder.statusImage.visibility = View.VISIBLE
        holder.statusImage.setColorFilter(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColorCTA)), PorterDuff.Mode.SRC_IN)

        // LOADING and IN_ROUTE get ic_done, and UNLOADING and DELIVERED get the double check.
        // EXCEPTION gets a white icon on the exception card, and any other status, including null,
        // hides the icon.
        when (item.status) {
            Status.LOADING -> holder.statusImage.setImageResource(R.drawable.ic_done)
            Status.IN_ROUTE -> holder.statusImage.setImageResource(R.drawable.ic_done)
            Status.UNLOADING -> holder.statusImage.setImageResource(R.drawable.ic_baseline_done_all_24)
            Status.EXCEPTION -> {
                holder.statusImage.setImageResource(R.drawable.ic_exception)
                holder.statusImage.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)
                holder.statusContainer.setBackgroundResource(R.drawable.bg_exception_card)
            }
            Status.DELIVERED -> holder.statusImage.setImageResource(R.drawable.ic_baseline_done_all_24)
            else -> {
                holder.statusImage.visibility =View.GONE
                holder.statusImage.setImageResource(R.drawable.ic_done)
                holder.statusImage.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)
            }
        }

        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // and not one bound earlier.
        holder.itemView.setOnClickListener {
            listener.itemCardTapped(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentStatusViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_picking, parent, false)
        return ShipmentStatusViewHolder(itemView)
    }

    fun reloadData(showExceptionStatus: Boolean) {
        // Items are ordered by status.sort, with a null status counted as 0. A LOADING scanner
        // puts the highest values first and any other scanner the lowest. For example, sort values
        // 1, 3 and null become 3, 1, null when loading and null, 1, 3 otherwise.
        if(scannerType == Status.LOADING) {
            if (itemsList.size > 1) {
                itemsList.sortByDescending { it.status?.sort ?: 0 }
            }
        } else {
            if (itemsList.size > 1) {
                itemsList.sortBy { it.status?.sort ?: 0 }
            }
        }
        this.showExceptionStatus = showExceptionStatus
        notifyDataSetChanged()
    }

    interface ItemCardListener {
        fun itemCardTapped(item: ShipmentsMetaModel)
    }
}
