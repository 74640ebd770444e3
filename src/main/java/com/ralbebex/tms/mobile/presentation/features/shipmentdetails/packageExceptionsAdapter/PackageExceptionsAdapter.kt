/*
 * RecyclerView adapter that shows one editable card per package exception. Each card has a
 * reason-code spinner, a quantity picker and a remove button, and all three write straight into
 * the shared itemsList models. The spinner's choices are rebuilt on every bind from status, minus
 * codes that other cards already hold. addExceptionCard appends a card with the first free code.
 * getExceptionsMap turns the cards into rounded counts keyed by code name.
 */
package com.ralbebex.tms.mobile.presentation.features.shipmentdetails.packageExceptionsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.ProcessEnterQuantityView
import com.ralbebex.tms.mobile.presentation.base.models.EnterQuantityModel
import com.ralbebex.tms.mobile.presentation.base.models.PackageExceptionModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.QuantityReasonCode
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

class PackageExceptionsAdapter(
        private val mContext: Context,
        private val itemsList: ArrayList<PackageExceptionModel>,
        private var status: Status?,
        private val totalPackages: Double
) : RecyclerView.Adapter<PackageExceptionsAdapter.PackageExceptionsViewHolder>() {

    /**
     * Replaced with a new map on every getExceptionsMap call, so a map returned earlier is never
     * updated afterwards.
     */
    private var selectedExceptionsMap = HashMap<String, Double>()

    interface OnExceptionCountsChanged {
        fun onExceptionCountsChanged(exceptionsConunt: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PackageExceptionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_package_exception, parent, false)
        return PackageExceptionsViewHolder(view)
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Returning the position as the view type gives every row its own type, so a view holder is
     * never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(view: PackageExceptionsViewHolder, position: Int) {
        view.otherEditTextView.visibility = View.GONE
        val exceptionModel = itemsList[position]
        initSpinner(view.exceptionSpinner, position)
        // The callback stores the picked quantity directly in the model, so getExceptionsMap sees
        // it without any notify or rebind.
        view.itemQuantityView.init(EnterQuantityModel(totalPackages, exceptionModel.count)
          , minValue = 0.0
          , callback = object : ProcessEnterQuantityView.QuantitySelectionCallback {
                override fun onQuantitySelected(quantity: Double, isForReceived: Boolean, customId: String) {
                    exceptionModel.count = quantity
                }
            })

        // Every row is rebound after the removal, so each remove listener is re-registered with
        // its new position.
        view.removeAction.setOnClickListener {
            itemsList.removeAt(position)
            notifyDataSetChanged()
        }

    }

    private fun initSpinner(
            exceptionSpinner: Spinner,
            position: Int
    ) {
        // The Spinner fires onItemSelected once after it receives its adapter and selection; this
        // flag stops that first call from triggering a rebind loop.
        var isSpinnerInitialized = false

        val exceptionsList = this.getExceptionsList()
        val statusPlaceholder = itemsList[position].exceptionStatus

        // getExceptionsList drops this card's own code because the code is in itemsList, so it is
        // appended back here. For example, when status is LOADING and this card holds DMG, the
        // list [WHS] becomes [WHS, DMG] and the selection is index 1.
        if (!exceptionsList.contains(statusPlaceholder)) {
            exceptionsList.add(statusPlaceholder)
        }

        val exceptionsListPreview = exceptionsList.map { "${it.name} - ${mContext.getString(it.resourceId)}" }

        val exceptionsListAdapter = ArrayAdapter(mContext, R.layout.spinner_dropdown_item, exceptionsListPreview)

        exceptionSpinner.adapter = exceptionsListAdapter
        exceptionSpinner.setSelection(exceptionsList.indexOf(itemsList[position].exceptionStatus))

        exceptionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, p1: View, i: Int, p3: Long) {
                val selectedReasonCode = exceptionsList[i]
                val packageExceptionModel = PackageExceptionModel(selectedReasonCode, 0.0)

                // The code is assigned only when no item equals a model with that code and count
                // 0.0, which keeps two cards from taking the same code.
                if (!itemsList.contains(packageExceptionModel)) {
                    itemsList[position].exceptionStatus = selectedReasonCode
                }

                if (isSpinnerInitialized) notifyDataSetChanged()
                isSpinnerInitialized = true
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }
    }

    /**
     * When status is LOADING, only DMG and WHS are offered; otherwise every code except WHS is
     * offered.
     */
    private fun getExceptionsList(): ArrayList<QuantityReasonCode> {
        val exceptionsList = ArrayList<QuantityReasonCode>()

        if (status == Status.LOADING) {
            exceptionsList.add(QuantityReasonCode.DMG)
            exceptionsList.add(QuantityReasonCode.WHS)
        } else {
            QuantityReasonCode.values().forEach { exceptionsList.add(it) }
            exceptionsList.remove(QuantityReasonCode.WHS)
        }
        // Drops each code for which itemsList contains a model equal to
        // PackageExceptionModel(code, 0.0).
        exceptionsList.removeAll { itemsList.contains(PackageExceptionModel(it, 0.0)) }

        return exceptionsList
    }

    /**
     * Does nothing when every offered code is already used by a card.
     */
    fun addExceptionCard() {
        val firstAvailableException = this.getFirstAvailableException()
        if (firstAvailableException != null) {
            itemsList.add(PackageExceptionModel(firstAvailableException, 0.0))
            notifyDataSetChanged()
        }
    }

    private fun getFirstAvailableException(): QuantityReasonCode? {
        val itemsList = getExceptionsList()

        return if (itemsList.isNotEmpty()) itemsList.first()
        else null
    }

    fun getExceptionsMap(): HashMap<String, Double> {
        selectedExceptionsMap = HashMap()
        this.itemsList.forEach {
            val count = it.count
            val status = it.exceptionStatus.name
            // Cards with the NONE code or a zero count are left out. If two cards share a code,
            // the later card's value overwrites the earlier one.
            if (status != "NONE" && count != 0.0) {
                // Rounds to two decimals; for example, 1.237 becomes round(123.7) = 124, which
                // gives 1.24.
                val exceptionValue = Math.round(count * 100) / 100.0
                selectedExceptionsMap[status] = exceptionValue
            }
        }

        return selectedExceptionsMap
    }

    /**
     * Looks up the card's child views once, when the holder is created.
     */
    class PackageExceptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val exceptionSpinner: Spinner = itemView.findViewById(R.id.spinner_exception)
        val itemQuantityView: ProcessEnterQuantityView = itemView.findViewById(R.id.item_quantity_view)
        val removeAction: ImageButton = itemView.findViewById(R.id.button_remove)
        val otherEditTextView: AppCompatEditText = itemView.findViewById(R.id.other_edit_text_view)
    }

}
