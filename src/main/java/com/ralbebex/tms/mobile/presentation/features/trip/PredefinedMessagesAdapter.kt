/*
 * Shows a list of message strings as tappable rows and reports each tap to a listener, along with
 * the shipment and address name given to the adapter. RecyclerView calls onCreateViewHolder to
 * inflate a row and onBindViewHolder to set its text and click handler. The row count always
 * follows the size of itemsList.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel

class PredefinedMessagesAdapter(private val shipmentMeta: ShipmentsMetaModel?,
                                private val addressName: String?,
                                private val itemsList: ArrayList<String>,
                                private var listener: PredefinedMessagesListener) :
        RecyclerView.Adapter<PredefinedMessagesAdapter.PredefinedMessagesViewHolder>() {

    /**
     * Receives taps on a predefined message
     */
    interface PredefinedMessagesListener {
        /**
         * The message argument is the text of the tapped row.
         */
        fun messageTapped(shipmentMeta: ShipmentsMetaModel, message: String?, addressName: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            PredefinedMessagesViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.predefined_message, parent, false)
        return PredefinedMessagesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: PredefinedMessagesViewHolder, position: Int) {
        // The index is read once at bind time, and the click lambda reuses it to read itemsList
        // again. For example, the row bound at index 2 sends itemsList[2] when tapped.
        val layoutPosition = holder.layoutPosition
        val message = itemsList[layoutPosition]
        holder.predefinedMessageTextView.text = message
        holder.predefinedMessageTextView.setOnClickListener { listener.messageTapped(
                shipmentMeta!!, itemsList[layoutPosition], addressName) }
    }

    class PredefinedMessagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text view is looked up once per holder, so binding does not search the view tree
         * again.
         */
        val predefinedMessageTextView: AppCompatTextView = itemView.findViewById(R.id.predefined_message)
    }
}
