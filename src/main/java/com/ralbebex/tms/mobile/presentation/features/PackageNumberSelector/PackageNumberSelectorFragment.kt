/*
 * Bottom-sheet dialog that asks for a package count for one shipment and hands a positive count
 * back to its host activity. onAttach injects dependencies and captures the host as
 * PackageNumberCallback. onCreateDialog then inflates the layout, reads the SHIPMENT_MODEL and
 * SCANNER_TYPE arguments, and fills the views. The confirm button parses the entered number, and
 * only a value above zero dismisses the sheet and reaches the callback.
 */
package com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.EditTextDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.LoadQrData
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.features.commonviews.EditTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PackageNumberSelectorFragment: BottomSheetDialogFragment(),
    View.OnClickListener
{

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var waybillIDTextView: AppCompatTextView
    private lateinit var waybillTitle: AppCompatTextView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var packageNumberTextView: AppCompatTextView
    private lateinit var packageNumberEditText: EditTextView
    private lateinit var exceptionAction: AppCompatButton
    private lateinit var confirmAction: AppCompatButton

    // Set in onCreateDialog; setShipmentDetails reads its theme to pick status colours.
    private var mContext: Context? = null
    private var shipment: ShipmentsMetaModel? = null
    private var scannerType: String? = null
    private var loadQrData: LoadQrData? = null
    private var staticManifestQrData: LoadQrData? = null

    // Null when the host context does not implement the interface. Confirm then only dismisses the
    // sheet.
    private var callback: PackageNumberCallback? = null

    // The views are bound here, not in onCreateView, so every lateinit field is assigned before
    // setShipmentDetails writes to them.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Resizing for the soft keyboard keeps the number field and buttons above it.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mContext = context
        val contentView = View.inflate(context, R.layout.fragment_packages_number, null)
        waybillIDTextView = contentView.findViewById(R.id.waybill_id)
        waybillTitle = contentView.findViewById(R.id.waybill_title)
        statusTextView = contentView.findViewById(R.id.status_text_view)
        packageNumberTextView = contentView.findViewById(R.id.packages_number_text_view)
        packageNumberEditText = contentView.findViewById(R.id.packages_number_edit_view)
        exceptionAction = contentView.findViewById(R.id.exception_action_button)
        confirmAction = contentView.findViewById(R.id.confirm_action_button)

        exceptionAction.setOnClickListener(this)
        confirmAction.setOnClickListener(this)

        // newInstance sets no arguments, so the caller must add both keys before showing. A
        // missing or wrongly typed shipment leaves `shipment` null.
        shipment = arguments?.getSerializable("SHIPMENT_MODEL") as? ShipmentsMetaModel
        scannerType = arguments?.getString("SCANNER_TYPE")

        // The load title is the default; UNLOADING and EXCEPTION switch it to the unload title.
        waybillTitle.setText(R.string.load_id)
        if (scannerType == "UNLOADING" ||
            scannerType == "EXCEPTION") {
            waybillTitle.setText(R.string.unload_id)
        }

        exceptionAction.visibility = View.VISIBLE
        // Only the EXCEPTION scanner type hides the exception button.
        if (scannerType == "EXCEPTION") {
            exceptionAction.visibility = View.GONE
        }

        setShipmentDetails()

        dialog.setContentView(contentView)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)

        return dialog
    }

    // Injection runs before super.onAttach, and the host context is cast here, so the callback
    // exists before onCreateDialog.
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        callback = context as? PackageNumberCallback
        Log.d("qrTest", "onAttach, ${callback==null}")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    // One listener serves both buttons and dispatches on view id; other ids are ignored.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm_action_button -> {
                confirmActionTapped()
            }
            R.id.exception_action_button -> {
                cancelActionTapped()
            }
        }
    }

    // A missing waybill shows "-- --". LOADING and IN_ROUTE both show the LOADING label in
    // themeColor14, UNLOADING uses themeColor15, and any other status keeps the "-- --" text.
    private fun setShipmentDetails() {
        waybillIDTextView.setText(shipment?.waybill ?: "-- --")
        statusTextView.setText("-- --")

        if (shipment?.status == Status.LOADING || shipment?.status == Status.IN_ROUTE) {
            statusTextView.text = resources.getString(Status.LOADING.userStatus)
            statusTextView.setTextColor(resources.getColor(ColorUtil.getColorForTheme(mContext?.theme,R.attr.themeColor14)))
        }
        else if (shipment?.status == Status.UNLOADING) {
            statusTextView.text = resources.getString(Status.UNLOADING.userStatus)
            statusTextView.setTextColor(resources.getColor(ColorUtil.getColorForTheme(mContext?.theme,R.attr.themeColor15)))
        }

        // Sets the field up for required-number validation with its format error message.
        var data = EditTextDataFormModel(getString(R.string.packages_number),
            null,
            null,
            validation = ValidationType.requiredNumber,
            errorMessage = getString(R.string.invalidPackageNumberFormat_error),
            type = 2)

        packageNumberEditText.setData(data)
    }

    // Closes the sheet without notifying the callback.
    private fun cancelActionTapped() {
        dismiss()
    }

    private fun confirmActionTapped() {
        // "12" becomes 12 and proceeds. "", "abc", "0", "-3" or a value too large for Int all end
        // at zero or below, so nothing happens and the sheet stays open.
        var packageNum = 0
        var pNum = packageNumberEditText.getValue()
        if (!pNum.isNullOrEmpty()) {
            packageNum = pNum.toIntOrNull() ?: 0
        }
        if (packageNum > 0) {
            // Dismisses before notifying. Both `!!` require the two arguments; without them this
            // throws NullPointerException.
            dismiss()
            callback?.packageNumberSelected(shipment!!, scannerType!!, packageNum)
        }
    }

    // Contract the host activity implements to receive the shipment, scanner type and positive
    // count.
    interface PackageNumberCallback {
        fun packageNumberSelected(item: ShipmentsMetaModel, scannerType: String, number: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance() = PackageNumberSelectorFragment()
    }
}
