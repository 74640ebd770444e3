/*
 * Shows a list of drivers in a RecyclerView, one item_driver row per DriverModel, with the
 * driver's name, phone and a colored status label. onCreateViewHolder inflates a row, and the view
 * holder looks up its three text views. onBindViewHolder then fills those views from the model at
 * the bound position, taking the status color and text from the model's ProfileStatus.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileStatus
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.DriverModel

class DriversAdapter(private val mContext: Context, private val itemsList: ArrayList<DriverModel>):RecyclerView.Adapter<DriversAdapter.DriverViewHolder>() {

    /**
     * Holds the row's text views. They are found once when the row is inflated, so a recycled row
     * is rebound without searching its view tree again.
     */
    class DriverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: AppCompatTextView = itemView.findViewById(R.id.driver_name_text_view)
        val phoneTextView: AppCompatTextView = itemView.findViewById(R.id.driver_phone_text_view)
        val statusTextView: AppCompatTextView = itemView.findViewById(R.id.status_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_driver, parent, false)
        return DriverViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return this.itemsList!!.size
    }

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        val item = itemsList[position]
        holder.nameTextView.text = item.name
        holder.phoneTextView.text = item.phone
        // Each status sets both a text color and a string. The color comes from passing a theme
        // attribute through ColorUtil.getColorForTheme with this adapter's context theme, then
        // through ContextCompat.getColor. Both pending states share themeColor2. Any other status
        // leaves the label's text and color as they were before this bind.
        when(item.status){
            ProfileStatus.ACTIVE -> {
                holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor15)));
                holder.statusTextView.setText(R.string.active.toInt())
            }
            ProfileStatus.DEACTIVATED -> {
                holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor24)));

                holder.statusTextView.setText(R.string.deactivated.toInt())
            }
            ProfileStatus.PENDING_ACTIVATION -> {
                holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor2)));

                holder.statusTextView.setText(R.string.pending_activation.toInt())
            }
            ProfileStatus.PENDING_USER_ACTION -> {
                holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor2)));
                holder.statusTextView.setText(R.string.pending_user_action.toInt())
            }
            ProfileStatus.SUSPENDED -> {
                holder.statusTextView.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor3)));
                holder.statusTextView.setText(R.string.suspended.toInt())}
            else -> {}
        }
        holder.itemView.setOnClickListener {
            val item = itemsList[holder.layoutPosition]
        }
    }
}
