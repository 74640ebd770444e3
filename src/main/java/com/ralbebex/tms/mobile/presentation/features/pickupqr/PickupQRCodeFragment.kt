/*
 * Shows a bottom sheet with a QR code for the waybill of the current stop's first shipment, plus a
 * confirm button. onCreateDialog inflates the layout and reads the profile id, itinerary model and
 * scanner type from the fragment arguments. It then fills in the waybill text and the QR image.
 * onAttach keeps the host context as the callback, and a tap on the button dismisses the sheet and
 * passes the stored scanner type to that callback.
 */
package com.ralbebex.tms.mobile.presentation.features.pickupqr

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.qrgenerator.QrGenerator
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

private const val EXTRA_PROFILE_ID = "PROFILE_ID"
private const val EXTRA_ITINERARY_MODEL = "ITINERARY_MODEL"
private const val EXTRA_SCANNER_TYPE = "TYPE"

/**
 * Acts as the click listener for its own action button, which it registers in onCreateDialog.
 */
class PickupQRCodeFragment: BottomSheetDialogFragment(),
    View.OnClickListener,
    BaseActivity.ErrorAlertCallBack {

    private var mContext: Context? = null
    private lateinit var actionButton: AppCompatButton
    private lateinit var qrCodeImageView: ImageView
    private lateinit var waybillTextView: AppCompatTextView
    private lateinit var waybillLabelTextView: AppCompatTextView
    private var profileId: String? = null
    private var multiStopItineraryModel: MultiStopItineraryModel? = null
    /**
     * Stays null unless the arguments carry a non-empty type string; while it is null, confirming
     * only dismisses the sheet.
     */
    private var scannerType: Status? = null
    /**
     * Set in onAttach from the host context, and null when the host does not implement
     * PickupQRCodeCallback.
     */
    private var callback: PickupQRCodeCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; the layout
        // is inflated with no parent and set as the dialog's content at the end.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mContext = context
        val contentView = View.inflate(context, R.layout.fragment_pickup_qr, null)

        actionButton = contentView.findViewById(R.id.action_button)
        qrCodeImageView = contentView.findViewById(R.id.qr_code_image_view)
        waybillTextView = contentView.findViewById(R.id.waybill_text_view)
        waybillLabelTextView = contentView.findViewById(R.id.waybill_label_text_view)
        actionButton.setOnClickListener(this)

        // The arguments are read each time the dialog is created. If there is no arguments bundle,
        // all three fields stay null.
        profileId = arguments?.getString(EXTRA_PROFILE_ID)
        multiStopItineraryModel = arguments?.getSerializable(EXTRA_ITINERARY_MODEL) as? MultiStopItineraryModel
        arguments?.getString(EXTRA_SCANNER_TYPE)?.let {
            if (!it.isNullOrEmpty()) {
                scannerType = Status.valueOf(it)
            }
        }

        actionButton.text = resources.getString(R.string.picking_order_item_confirm_loading_button_title)
        actionButton.background = resources.getDrawable(R.drawable.import_button_rounded_bd)

        // Only the first shipment of the current stop is encoded. An empty list or a null anywhere
        // in the chain just leaves the QR image and waybill text blank.
        val waybill = multiStopItineraryModel?.currentStop?.shipmentsMeta?.firstOrNull()?.waybill
        waybill?.let {
            if (it.isNotEmpty()) {
                waybillTextView.text = it
                QrGenerator.generatorQRForImage(
                    qrCodeImageView,
                    it
                )
            }
        }
        dialog.setContentView(contentView)
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        // The safe cast means a host without the callback interface gets no error, only no
        // notification on confirm.
        callback = context as? PickupQRCodeCallback
        super.onAttach(context)
    }

    companion object {

        @JvmStatic
        fun newInstance(): PickupQRCodeFragment {
            return PickupQRCodeFragment()
        }
    }

    //region Actions
    override fun onClick(v: View) {
        when (v.id) {
            R.id.action_button -> {
                actionButtonTapped()
            }
        }
    }

    // Button tapped actions
    private fun actionButtonTapped() {
        // Dismissal comes before the callback, so the sheet closes even when scannerType is null
        // and nothing is reported.
        dismiss()
        scannerType?.let { scannerType ->
            callback?.onConfirmTapped(scannerType)
        }
    }
    //endregion

    //region Callback
    interface PickupQRCodeCallback {
        fun onConfirmTapped(scannerType: Status)
    }
    //endregion
}
