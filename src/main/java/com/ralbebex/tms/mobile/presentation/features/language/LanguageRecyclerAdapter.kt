/*
 * Lists the available languages, marks the selected one, and reports taps to an optional listener.
 * Each row shows a LocaleLanguageModel's display name, and isSelected decides whether the
 * indicator is visible and which theme colour the name uses. The adapter never changes selection
 * itself. The listener receives the tapped model, and the flags must be changed in the list and
 * reloadData called before the rows reflect the new choice.
 */
package com.ralbebex.tms.mobile.presentation.features.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.locale.LocaleLanguageModel

import java.util.ArrayList

class LanguageRecyclerAdapter(private val mContext: Context, private val itemsList: ArrayList<LocaleLanguageModel>, private val listener: LanguageRecyclerAdapterListener?) : RecyclerView.Adapter<LanguageRecyclerAdapter.LanguageItemViewHolder>() {

    /**
     * Callback for row taps; the adapter's listener is nullable, and when it is null, taps are
     * ignored.
     */
    interface LanguageRecyclerAdapterListener {
        fun onLanguageItemTapped(selectedItem: LocaleLanguageModel)
    }

    class LanguageItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView: AppCompatTextView = view.findViewById(R.id.text_item_title)
        val selectionIndicator: ImageView = view.findViewById(R.id.image_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return LanguageItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.count()
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        // Indexes the list with the holder's layout position instead of the position argument.
        val adapterPosition = holder.layoutPosition
        val data = itemsList[adapterPosition]
        holder.nameTextView.text = data.displayName
        // The selected row shows the indicator with themeColor17 text, and every other row hides
        // it and uses themeColor4.
        if (data.isSelected) {
            holder.selectionIndicator.visibility = View.VISIBLE
            holder.nameTextView.setTextColor(mContext.resources.getColor(ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor17)))
        } else {
            holder.selectionIndicator.visibility = View.GONE
            holder.nameTextView.setTextColor(mContext.resources.getColor(ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor4)))
        }
        holder.itemView.setOnClickListener {
            // The position is read again at tap time rather than captured at bind time, so the tap
            // reports the item currently at this row.
            val itemPosition = holder.layoutPosition
            val item = itemsList[itemPosition]
            listener?.onLanguageItemTapped(selectedItem = item)
        }
    }

    /**
     * Rebinds every row, because the adapter cannot tell which selection flags changed.
     */
    fun reloadData() {
        notifyDataSetChanged()
    }
}
