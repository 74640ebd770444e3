/*
 * Lets the user pick one exception reason from a list and hands it back to the screen that started
 * it. onCreate binds the views and reads the shipment and two flags from the intent extras.
 * setupViews then uses those values to build the list, so the extras must be read first. The
 * adapter reports each selection change through onSelectionChanged, which updates the save button.
 * Tapping save finds the selected item and finishes with RESULT_OK, carrying the shipment id and
 * the reason's status name.
 */
package com.ralbebex.tms.mobile.presentation.features.exception

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.SelectionModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.UndeliverableReasonCode
import com.ralbebex.tms.mobile.presentation.features.selectedlist.SelectionListAdapter

/**
 * The activity serves as the click listener for both buttons and as the listener the adapter calls
 * back on selection changes.
 */
class ExceptionActivity :
    BaseActivity(),
    View.OnClickListener,
    SelectionListAdapter.SelectionListAdapterListener {

    private lateinit var saveButton: AppCompatButton
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var otherEditText: AppCompatEditText
    private lateinit var errorTextView: AppCompatTextView
    private lateinit var backAction: ImageButton
    private lateinit var dataListVR: RecyclerView
    private lateinit var selectionListRecyclerAdapter: SelectionListAdapter
    /**
     * The same list instance is passed to the adapter, so the isSelected flags read here reflect
     * what the adapter marks.
     */
    private lateinit var items: ArrayList<SelectionModel>

    /**
     * Stays null when the SHIPMENT_MODEL extra is absent or is not a ShipmentsMetaModel, because
     * the cast below is a safe cast.
     */
    var shipment: ShipmentsMetaModel? = null
    var isTripException: Boolean = false
    var isManualDelivery: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exception)

        dataListVR = findViewById(R.id.recycler_view_items_list)
        saveButton = findViewById(R.id.button_save_selected_item)
        titleTextView = findViewById(R.id.text_view_title)
        otherEditText = findViewById(R.id.other_edit_view)
        errorTextView = findViewById(R.id.error_text_view)
        backAction = findViewById(R.id.button_back)

        saveButton.setOnClickListener(this)
        backAction.setOnClickListener(this)

        // A wrong extra type yields null instead of throwing.
        shipment = intent.getSerializableExtra("SHIPMENT_MODEL") as? ShipmentsMetaModel
        isManualDelivery = intent.getBooleanExtra("MANUAL_DELIVERY", false)
        isTripException = intent.getBooleanExtra("TRIP_EXCEPTION", false)

        setupViews()
    }

    private fun setupViews() {
        dataListVR.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        items = ArrayList<SelectionModel>()
        // Three sets of reasons are possible: five trip codes, two pickup codes, or the long
        // delivery list. A null shipment makes pickupStatus false, so it gets the delivery list.
        if (isTripException) {
            items.add(SelectionModel(this, UndeliverableReasonCode.ACC))
            items.add(SelectionModel(this, UndeliverableReasonCode.MCE))
            items.add(SelectionModel(this, UndeliverableReasonCode.WCO))
            items.add(SelectionModel(this, UndeliverableReasonCode.TRI))
            items.add(SelectionModel(this, UndeliverableReasonCode.RBC))
        } else {
            val pickupStatus = shipment?.isPickupStatus ?: false
            if (pickupStatus) {
                items.add(SelectionModel(this, UndeliverableReasonCode.DMG))
                items.add(SelectionModel(this, UndeliverableReasonCode.WHS))
            } else {
                items.add(SelectionModel(this, UndeliverableReasonCode.COS))
                items.add(SelectionModel(this, UndeliverableReasonCode.CPD))
                items.add(SelectionModel(this, UndeliverableReasonCode.CRP))
                items.add(SelectionModel(this, UndeliverableReasonCode.CWI))
                items.add(SelectionModel(this, UndeliverableReasonCode.EAN))
                items.add(SelectionModel(this, UndeliverableReasonCode.LPC))
                items.add(SelectionModel(this, UndeliverableReasonCode.LQU))
                items.add(SelectionModel(this, UndeliverableReasonCode.MNA))
                items.add(SelectionModel(this, UndeliverableReasonCode.MUN))
                items.add(SelectionModel(this, UndeliverableReasonCode.NOP))
                items.add(SelectionModel(this, UndeliverableReasonCode.ORJ))
                items.add(SelectionModel(this, UndeliverableReasonCode.OTH))
                items.add(SelectionModel(this, UndeliverableReasonCode.PDI))
                items.add(SelectionModel(this, UndeliverableReasonCode.POD))
                items.add(SelectionModel(this, UndeliverableReasonCode.POE))
                items.add(SelectionModel(this, UndeliverableReasonCode.PRC))
                items.add(SelectionModel(this, UndeliverableReasonCode.PRO))
                items.add(SelectionModel(this, UndeliverableReasonCode.RAC))
                items.add(SelectionModel(this, UndeliverableReasonCode.RJC))
                items.add(SelectionModel(this, UndeliverableReasonCode.SIS))
                items.add(SelectionModel(this, UndeliverableReasonCode.SMN))
                items.add(SelectionModel(this, UndeliverableReasonCode.STP))
                items.add(SelectionModel(this, UndeliverableReasonCode.TWR))
                items.add(SelectionModel(this, UndeliverableReasonCode.WCN))
                items.add(SelectionModel(this, UndeliverableReasonCode.SHR))
                items.add(SelectionModel(this, UndeliverableReasonCode.WSP))
            }
        }
        // The adapter is built only after items is filled, so it starts with the full set of
        // reasons.
        selectionListRecyclerAdapter = SelectionListAdapter(items, this)
        dataListVR.adapter = selectionListRecyclerAdapter
        selectionListRecyclerAdapter.notifyDataSetChanged()

        dataListVR.visibility = View.VISIBLE
        saveButton.visibility = View.VISIBLE

        if (isTripException) {
            titleTextView.text = resources?.getString(R.string.exception_placeholder)
        } else {
            // Falls back to an empty waybill when either the shipment or its waybill is null.
            titleTextView.text = resources?.getString(R.string.waybill_report_exception, shipment?.waybill ?: "")
        }
    }

    /**
     * Called after every selection change. It enables the save button at full opacity only while
     * some item is selected, and dims it to half opacity otherwise. The free-text field is hidden
     * on each call.
     */
    private fun updateSaveButtonStatus() {
        val selectedModel = findSelectedVehicle()
        // Hidden whichever reason is selected.
        otherEditText.visibility = View.GONE

            if (selectedModel != null) {
                saveButton.isEnabled = true
                saveButton.alpha = 1f
            } else {
                saveButton.isEnabled = false
                saveButton.alpha = 0.5f
            }
    }

    /**
     * Ends the screen with RESULT_OK. SHIPMENT_ID is put as null when no shipment was passed in.
     */
    private fun saveSelectedItem(status: String) {
        val intent = Intent()
        intent.putExtra("SHIPMENT_ID", shipment?.id)
        intent.putExtra("EXCEPTION_REASON", status)
        setResult(RESULT_OK, intent)

        finish()
    }

    // ---------------------------------------------------------------------------
    // MARK: Click Listener
    // ---------------------------------------------------------------------------
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_save_selected_item -> saveButtonTapped()
            // Finishing without setResult leaves the caller with Android's default RESULT_CANCELED
            // and no extras.
            R.id.button_back -> finish()
        }
    }

    /**
     * Returns the first selected item in list order, or null if none is selected. If more than one
     * item is marked, the earliest one wins.
     */
    private fun findSelectedVehicle(): SelectionModel? {
        return items.find { it.isSelected }
    }

    /**
     * Does nothing when nothing is selected, so a tap can never return an empty selection. If the
     * model's status is null, the reason sent is an empty string.
     */
    private fun saveButtonTapped() {
        val selectedModel = findSelectedVehicle()
        if (selectedModel != null) {
            val status = selectedModel.status?.name.orEmpty()
            saveSelectedItem(status)
        }
    }

    // ---------------------------------------------------------------------------
    // MARK: Selection List Adapter Listener
    // ---------------------------------------------------------------------------
    override fun onSelectionChanged(selectedItem: SelectionModel) {
        // Any new selection clears an error message that is showing before the button state is
        // recomputed.
        errorTextView.visibility = View.GONE
        updateSaveButtonStatus()
    }
}
