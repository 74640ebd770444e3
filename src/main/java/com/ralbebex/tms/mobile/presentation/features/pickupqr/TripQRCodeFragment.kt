/*
 * Shows a bottom sheet with a QR code for the waybill of the current stop's first shipment, for a
 * dispatcher to scan; it has no buttons and no callback. It reuses the pickup QR layout, hides the
 * action button and subtitle, and replaces the title text. onCreateDialog reads the fragment
 * arguments, renders the waybill text and QR, and then sets the view as the dialog's content.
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

class TripQRCodeFragment : BottomSheetDialogFragment(),
    BaseActivity.ErrorAlertCallBack {

    private var mContext: Context? = null
    private lateinit var qrCodeImageView: ImageView
    private lateinit var waybillTextView: AppCompatTextView
    private lateinit var waybillLabelTextView: AppCompatTextView
    private var profileId: String? = null
    private var multiStopItineraryModel: MultiStopItineraryModel? = null
    private var scannerType: Status? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mContext = context
        val contentView = View.inflate(context, R.layout.fragment_pickup_qr, null)

        // The shared layout's button and subtitle are hidden, not removed, so the sheet has
        // nothing to tap. The title is set from a literal string rather than a string resource.
        contentView.findViewById<AppCompatButton>(R.id.action_button).visibility = View.GONE
        contentView.findViewById<AppCompatTextView>(R.id.subtitle_text_view).visibility = View.GONE
        contentView.findViewById<AppCompatTextView>(R.id.title_text_view).setText("Please ask the dispatcher to scan")

        qrCodeImageView = contentView.findViewById(R.id.qr_code_image_view)
        waybillTextView = contentView.findViewById(R.id.waybill_text_view)
        waybillLabelTextView = contentView.findViewById(R.id.waybill_label_text_view)

        // Values come from the fragment's arguments bundle. If no bundle is set, all three fields
        // stay null and the QR image stays blank.
        profileId = arguments?.getString(EXTRA_PROFILE_ID)
        multiStopItineraryModel =
            arguments?.getSerializable(EXTRA_ITINERARY_MODEL) as? MultiStopItineraryModel
        arguments?.getString(EXTRA_SCANNER_TYPE)?.let {
            if (!it.isNullOrEmpty()) {
                scannerType = Status.valueOf(it)
            }
        }

        // Only the first shipment's waybill is shown. An empty shipmentsMeta or nulls leave
        // the QR blank.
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
        // Style applied to the dialog that super.onCreateDialog builds.
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        @JvmStatic
        fun newInstance(): TripQRCodeFragment {
            return TripQRCodeFragment()
        }
    }
}
