/*
 * Binds a list of driver earnings to rows of the item_wallet layout in a RecyclerView, with one
 * row for each list entry. onCreateViewHolder inflates a row, and the view holder looks up its
 * three text views once. onBindViewHolder then fills those views from the entry at the given
 * position, with a fallback text for each missing field. The adapter keeps a reference to the
 * passed ArrayList and reads from it each time it binds or counts.
 */
package com.ralbebex.tms.mobile.presentation.features.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsEntity
import java.text.SimpleDateFormat
import java.util.Locale

class WalletAdapter(private val mContext: Context, private val itemsList: ArrayList<DriverEarningsEntity>) :
        RecyclerView.Adapter<WalletAdapter.WalletViewHolder>() {


    /**
     * Finds the three text views by id once, when the holder is built, so binding does not search
     * the row's view tree again for each position.
     */
    class WalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: AppCompatTextView = itemView.findViewById(R.id.date_text_view)
        val waybillView: AppCompatTextView = itemView.findViewById(R.id.waybill_text_view)
        val priceView: AppCompatTextView = itemView.findViewById(R.id.price_text_view)
    }

    override fun onBindViewHolder(view: WalletViewHolder, position: Int) {
        val earningItem = itemsList[position]
        val price = earningItem.amount?.amount
        val currency = earningItem.amount?.currency
        val waybill = earningItem.waybill
        val time = earningItem.time

        // The price is shown only when both amount and currency are present, currency first, so
        // USD and 12.5 give "USD 12.5"; otherwise a dash placeholder is shown.
        if ((price != null) && (currency != null)) {
            view.priceView.text = "$currency $price"
        } else {
            view.priceView.text = "--"
        }

        // Sets empty text instead of skipping the assignment, because a recycled row would
        // otherwise keep the previous entry's waybill.
        if ( waybill != null) {
            view.waybillView.text = waybill
        } else {
            view.waybillView.text = ""
        }

        if (time != null) {

            // Expects exactly this pattern, with milliseconds and a literal trailing Z; a string
            // in any other shape makes parse throw ParseException.
            val timeInMilliseconds = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.ENGLISH
            ).parse(time)

            // Keeps only the calendar-date part of the parsed time for display.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(timeInMilliseconds)

            view.dateView.text = date
        } else {
            view.dateView.text = ""
        }

    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_wallet, parent, false)

        return WalletViewHolder(view)

    }


}
