/*
 * Bottom sheet for choosing how to take payment for the shipment passed in the "SHIPMENT_MODEL"
 * argument. The POS button is hidden, so cash on delivery is the only choice that reaches the
 * callback. Tapping it dismisses the sheet and hands the shipment to onCodSelected. The callback
 * is resolved in onAttach, first from the host context and otherwise from the target fragment.
 * Cancelling the sheet is reported through onCancel.
 */
package com.ralbebex.tms.mobile.presentation.features.collectcash

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel

import dagger.android.support.AndroidSupportInjection

class MethodSelectionFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var shipment: ShipmentsMetaModel? = null
    var callback: MethodSelectionCallback? = null

    private lateinit var codButton: AppCompatButton
    private lateinit var posButton: AppCompatButton

    private var mContext: Context? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            MethodSelectionFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        mContext = context
        val dialogView = View.inflate(context, R.layout.payment_method_bottomsheet, null)
        codButton = dialogView.findViewById(R.id.button_cod)
        posButton = dialogView.findViewById(R.id.button_pos)
        // While GONE the POS button cannot be tapped, even though a click listener is attached
        // below.
        posButton.visibility = View.GONE

        codButton.setOnClickListener(this)
        posButton.setOnClickListener(this)

        // The safe cast leaves shipment null for a missing or mistyped argument, and a COD tap
        // then only dismisses the sheet.
        shipment = arguments?.getSerializable("SHIPMENT_MODEL") as? ShipmentsMetaModel

        dialog.setContentView(dialogView)

        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, following the dagger.android support pattern.
        AndroidSupportInjection.inject(this)
        callback = context as? MethodSelectionCallback

        if (callback == null) {
            // This cast throws when there is no target fragment, or when it does not implement the
            // interface either.
            callback = targetFragment as MethodSelectionCallback
        }
        super.onAttach(context)
    }

    override fun onClick(clickedView: View) {
        when (clickedView.id) {
            R.id.button_cod -> codSelected()
            else -> null
        }
    }

    private fun codSelected() {
        // dismiss() does not trigger onCancel, so a COD pick is never also reported as a
        // cancellation.
        dismiss()
        shipment?.let {
            callback?.onCodSelected(it)
        }
    }


    interface MethodSelectionCallback {
        fun onCodSelected(item: ShipmentsMetaModel)

        fun onCancel()
    }

    /**
     * Runs on back press or an outside tap, and forwards the cancellation to the resolved
     * callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
