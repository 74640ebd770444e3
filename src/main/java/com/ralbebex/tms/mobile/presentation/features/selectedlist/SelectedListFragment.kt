/*
 * Shows a bottom sheet that lists SelectionModel choices for one shipment and reports the chosen
 * one back. onCreateDialog inflates the layout, reads the shipment from the "SHIPMENT_MODEL"
 * argument and then calls setupViews, which hands the shared items list to a SelectionListAdapter.
 * Taps in the adapter change isSelected on those same items and call onSelectionChanged, which
 * enables or dims the save button. Save dismisses the sheet and passes the selected item's status
 * name and the shipment id to the callback taken in onAttach. Cancelling calls onCancelDialog
 * instead.
 */
package com.ralbebex.tms.mobile.presentation.features.selectedlist

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.SelectionModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel

class SelectedListFragment : BottomSheetDialogFragment(), View.OnClickListener, SelectionListAdapter.SelectionListAdapterListener {

    private lateinit var titleTextView: AppCompatTextView
    /**
     * Set in onCreateDialog and stays null before that; setupViews reads it to resolve the title
     * string.
     */
    private var mContext: Context? = null
    private lateinit var selectionListRecyclerAdapter: SelectionListAdapter
    /**
     * This is the same list instance the adapter holds, so the adapter's in-place isSelected
     * changes are seen here without copying.
     */
    private lateinit var items: ArrayList<SelectionModel>
    private lateinit var emptyMessageContainer: AppCompatTextView
    private lateinit var dataListVR: RecyclerView
    private lateinit var saveButton: AppCompatButton
    private lateinit var errorTextView: AppCompatTextView
    private lateinit var otherEditText: AppCompatEditText
    private lateinit var loadingProgressBar: ProgressBar
    /**
     * onCreateDialog overwrites this from the arguments, so a value set earlier is replaced, and
     * it becomes null when the argument is missing or is not a ShipmentsMetaModel.
     */
    var shipment: ShipmentsMetaModel? = null
    /**
     * Filled in onAttach. When null, the save and cancel results are silently dropped through the
     * safe calls.
     */
    var callback: SelectedFragmentCallback? = null

    interface SelectedFragmentCallback {
        fun onSelectedMessage(message: String, shipmentId: String?)
        /**
         * Has an empty default body, so implementers only need onSelectedMessage.
         */
        fun onCancelDialog()  {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SelectedListFragment {
            return SelectedListFragment()
        }
    }

    /**
     * The views must be looked up and the shipment read before setupViews runs, because setupViews
     * uses both and the title depends on the waybill.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mContext = context
        val contentView = View.inflate(context, R.layout.fragment_item_selection, null)
        loadingProgressBar = contentView.findViewById(R.id.progress_loading)
        emptyMessageContainer = contentView.findViewById(R.id.results_error_msg)
        dataListVR = contentView.findViewById(R.id.recycler_view_items_list)
        saveButton = contentView.findViewById(R.id.button_save_selected_item)
        titleTextView = contentView.findViewById(R.id.text_view_title)
        otherEditText = contentView.findViewById(R.id.other_edit_view)
        errorTextView =  contentView.findViewById(R.id.error_text_view)
        saveButton.setOnClickListener(this)
        shipment = arguments?.getSerializable("SHIPMENT_MODEL") as? ShipmentsMetaModel
        dialog.setContentView(contentView)
        setupViews()
        return dialog
    }

    override fun onAttach(context: Context) {
        // The safe cast yields null when the attaching Context does not implement
        // SelectedFragmentCallback.
        callback = context as? SelectedFragmentCallback
        super.onAttach(context)
    }

    private fun setupViews() {
        dataListVR.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Each dialog creation starts a fresh, empty list, and that same list reference is given
        // to the adapter.
        items = ArrayList()
        selectionListRecyclerAdapter = SelectionListAdapter(items, this)
        dataListVR.adapter = selectionListRecyclerAdapter
        selectionListRecyclerAdapter.notifyDataSetChanged()
        loadingProgressBar.visibility = View.GONE
        emptyMessageContainer.visibility = View.GONE
        dataListVR.visibility = View.VISIBLE
        saveButton.visibility = View.VISIBLE
        // Falls back to an empty waybill when there is no shipment, so the format string still
        // gets its argument.
        val waybill = shipment?.waybill ?: ""
        val title = mContext?.resources?.getString(R.string.waybill_report_exception, waybill)
        titleTextView.text = title
    }

    /**
     * Enables the button only while an item is selected; when none is selected, the button is
     * disabled and shown at half opacity. The other field is hidden on every change.
     */
    private fun updateSaveButtonStatus() {
        val selectedItem = findSelectedVehicle()
        otherEditText.visibility = View.GONE
        selectedItem?.let {
            saveButton.isEnabled = true
            saveButton.alpha = 1.0f
        } ?: run {
            saveButton.isEnabled = false
            saveButton.alpha = 0.5f
        }

    }

    /**
     * Dismisses first and then notifies; a programmatic dismiss does not trigger onCancel, so
     * onCancelDialog is not sent after a save.
     */
    private fun saveSelectedItem(selectedItem: String) {
        dismiss()
        callback?.onSelectedMessage(selectedItem, shipment?.id)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_save_selected_item -> {
                saveButtonTapped()
            }
            else -> {

            }
        }
    }

    private fun findSelectedVehicle() : SelectionModel? {
        // Takes the first selected item; the adapter's handleSelection keeps at most one item
        // selected.
        val result = items.filter { it.isSelected }.firstOrNull()
        return result
    }

    private fun saveButtonTapped() {
        // Nothing happens if no item is selected. A selected item with a null status sends an
        // empty string.
        findSelectedVehicle()?.let { selectedItem ->
            saveSelectedItem(selectedItem.status?.name ?: "")
        }
    }

    override fun onSelectionChanged(selectedItem: SelectionModel) {
        // Any selection change clears the shown error.
        errorTextView.visibility = View.GONE
        updateSaveButtonStatus()
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Runs on a back press or an outside tap, not after a save.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancelDialog()
    }
}
