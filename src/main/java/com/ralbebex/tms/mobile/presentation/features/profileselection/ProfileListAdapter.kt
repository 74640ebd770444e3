/*
 * Shows profiles as rows of styled role title plus account name, with an icon marking the selected
 * row. onBindViewHolder builds the text and installs a click handler; handleSelection clears every
 * flag, toggles the tapped item, redraws all rows and then tells the listener. Selection lives in
 * the isSelected flags of the passed-in models, which are changed in place.
 */
package com.ralbebex.tms.mobile.presentation.features.profileselection

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.ProfileModel

/**
 * Class [ProfileListAdapter] is an adapter class for the list of profile
 *
 * @property mContext  Context instance
 * @property itemsList Contains the ProfileModel items
 * @property listener  Handles selection changes in recycler view
 */
class ProfileListAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<ProfileModel>,
    private val listener: ProfileListAdapterListener?
) : RecyclerView.Adapter<ProfileListAdapter.ProfileItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile, parent, false)
        return ProfileItemViewHolder(view)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) {
        // The list is indexed by the holder's layoutPosition rather than the position parameter.
        val adapterPosition = holder.layoutPosition
        val model = itemsList[adapterPosition]
        // A null role throws here; the title comes from the role's string resource.
        val titleName = mContext.getString(model.role!!.resourceId)
        val accountInfo = " (${model.accountModel?.name})"
        // Example: title "Driver" and account "North" give "Driver  (North)" with two spaces,
        // since accountInfo starts with one; the title spans cover indices 0 to 6.
        val spannableString = SpannableString("$titleName $accountInfo")
        // The colour is resolved from the theme attribute themeColor4 through ColorUtil.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor4)
                )
            ),
            0,
            titleName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            titleName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            RelativeSizeSpan(1.4f),
            0,
            titleName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Everything after the title, the spaces and the bracketed account name, is shrunk to 0.8
        // of the base size.
        spannableString.setSpan(
            RelativeSizeSpan(0.8f),
            titleName.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The text is applied in a runnable posted to the view, so it appears after the bind
        // returns.
        holder.titleName.post {
            holder.titleName.text = spannableString
        }

        val isSelected = model.isSelected
        // Both branches set an icon, so a recycled holder never keeps the previous row's icon.
        if (isSelected) {
            holder.selectionIcon.setImageResource(R.drawable.ic_selected)
        } else {
            holder.selectionIcon.setImageResource(R.drawable.ic_not_selected)
        }

        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind, so the tap maps to the row's
            // current item.
            val adapterPositionForClick = holder.layoutPosition
            val tappedItem = itemsList[adapterPositionForClick]
            handleSelection(tappedItem)
        }
    }

    private fun handleSelection(tappedItem: ProfileModel) {
        // The old flag is read before clearing: tapping the selected row leaves nothing selected,
        // tapping another selects only it, so at most one item is ever selected.
        val isSelected = tappedItem.isSelected
        itemsList.forEach { it.isSelected = false }
        tappedItem.isSelected = !isSelected
        // A full data-set change rebinds every row, so all icons reflect the new flags.
        reloadData()
        // The listener receives the tapped item even when it was just deselected, and only after
        // the reload.
        listener?.onSelectionChanged(tappedItem)
    }

    fun reloadData() = notifyDataSetChanged()

    class ProfileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectionIcon: ImageView = itemView.findViewById(R.id.image_selection)
        val titleName: AppCompatTextView = itemView.findViewById(R.id.text_title_name)
    }

    interface ProfileListAdapterListener {
        fun onSelectionChanged(selectedItem: ProfileModel)
    }
}
