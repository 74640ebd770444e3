/*
 * Shows a list of shipment records as cards in a RecyclerView for a scanner screen. Each card
 * shows the load identifier in a themed, slightly smaller text span, and it shows the attention-to
 * name unless the shipment is manifest or line haul. Tapping a card passes its record to the given
 * listener. A map keyed by waybill holds per-waybill counters, and each change to it triggers a
 * full refresh. reloadData sorts the shared list in place by status sort value, in a direction set
 * by the scanner type, then rebinds every row.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

class ScannerShipmentsAdapter(
    private val mContext: Context,
    private var itemsList: ArrayList<ShipmentsMetaModel>,
    private val type: StopModel.StopType,
    private val scannerType: Status,
    private val listener: ScannerItemListener
) :  RecyclerView.Adapter<ScannerShipmentsAdapter.ShipmentStatusViewHolder>() {
    /**
     * Keys are nullable in type, but incrementChildCount and clearChildCount return early on null,
     * so only non-null waybills are stored.
     */
    private val childCountsList = HashMap<String?, Int?>()

    var showExceptionStatus = false

    interface ScannerItemListener {
        fun scannerItemAction(item: ShipmentsMetaModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentStatusViewHolder {
        return ShipmentStatusViewHolder(
            LayoutInflater.from(parent.context).inflate(
                com.ralbebex.tms.mobile.R.layout.item_picking, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: ShipmentStatusViewHolder, position: Int) {
        val currentItem = itemsList[holder.layoutPosition]

        // A missing load or identifier turns into the text "null", so the span range below is
        // never empty.
        val waybill = currentItem.load?.identifier.toString()
        if (currentItem.isManifestOrLineHaul()){
            holder.receiverName.visibility = View.GONE
        } else {
            holder.receiverName.visibility = View.VISIBLE
            holder.receiverName.text = currentItem.attentionTo.toString()
        }
        val masterWaybill = currentItem.waybill

        val spannable = SpannableString(waybill)
        // Both spans cover the whole string, from 0 to its length, so the color and the 0.9 size
        // apply to every character.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor4)
                )
            ), 0,
            waybill.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(0.9f), 0,
            waybill.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The text is set through post, so it lands after the current bind returns, not during it.
        holder.waybillTextView.post { holder.waybillTextView.text = spannable }

        // The click handler captures the item from this bind, and a later rebind of the holder
        // replaces it.
        holder.itemView.setOnClickListener {
            listener.scannerItemAction(currentItem)
        }

        // Several items scroll sideways at a fixed card width; a single item fills the row
        if (itemsList.size > 1) {
            val params = holder.itemView.layoutParams
            params.width =
                mContext.resources.getDimension(com.ralbebex.tms.mobile.R.dimen._259sdp).toInt()
            holder.itemView.layoutParams = params
        } else {
            val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // In the single-item case the card spans the row width, less 10sdp on the left and
            // 20sdp on the right.
            params.setMargins(
                mContext.resources.getDimension(com.ralbebex.tms.mobile.R.dimen._10sdp).toInt(),
                0,
                mContext.resources.getDimension(com.ralbebex.tms.mobile.R.dimen._20sdp).toInt(),
                0
            )
            holder.itemView.layoutParams = params
        }
    }


    private fun populateChildCount(childCountTextView: AppCompatTextView, waybill: String) {
        // A waybill with no entry shows 0.
        val count: Int =
            if (childCountsList.containsKey(waybill)) childCountsList[waybill]!! else 0
        childCountTextView.text = count.toString()
    }

    fun incrementChildCount(waybill: String?) {
        if (waybill==null) return
        // For a new waybill "W1", the first call stores 1 and the second stores 2.
        var count = childCountsList[waybill]
        if (count == null)
            count = 0
        count++
        childCountsList[waybill] = count
        this.notifyDataSetChanged()
    }

    fun clearChildCount(waybill: String?) {
        if (waybill==null) return
        // The entry is reset to 0 rather than removed, so the waybill stays in the map.
        childCountsList[waybill] = 0
        this.notifyDataSetChanged()
    }

    fun reloadData(showExceptionStatus: Boolean) {
        // Loading lists the highest status sort first, other scanners the lowest
        if (scannerType == Status.LOADING) {
            if (itemsList.size>1) {
                // A null status sorts as 0, so sort values 3, null, 1 become 3, 1, null; the
                // ascending branch gives null, 1, 3. Both sorts are stable, so equal values keep
                // their order.
                itemsList.sortByDescending { item -> item.status?.sort ?: 0 }
            }
        } else {
            if (itemsList.size>1) {
                itemsList.sortBy { item -> item.status?.sort ?: 0 }
            }
        }
        // The flag is stored before the refresh, so rows bound afterwards can read the new value.
        this.showExceptionStatus = showExceptionStatus
        this.notifyDataSetChanged()
    }

    /**
     * Looks up the two text views once per inflated row and reuses them on every bind.
     */
    class ShipmentStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val waybillTextView: AppCompatTextView = itemView.findViewById(R.id.waybill_id)
        val receiverName: AppCompatTextView = itemView.findViewById(R.id.receiver_name)
    }

}
