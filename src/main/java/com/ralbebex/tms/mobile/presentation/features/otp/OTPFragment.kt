/*
 * A dialog that asks for a one-time code by SMS for the first shipment of the itinerary's current
 * stop, and lets the driver confirm, resend or cancel. onViewCreated reads the shipment, wires the
 * OTPViewModel observers and requests the first code. The generate result stores the requestId
 * that validation needs. Each validation result goes, with the running try count, to the host when
 * the host implements OTPCallback.
 */
package com.ralbebex.tms.mobile.presentation.features.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTransactionEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ValidateOtpEntity
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Sends a one-time code to the recipient of the current stop's first shipment ("ITINERARY_MODEL")
 * and checks the code the driver types. Every checked code is reported to the host's [OTPCallback];
 * the dialog closes once a code is valid.
 */
class OTPFragment : DialogFragment() {

    /**
     * Implemented by the host; onAttach keeps it only if the context implements it, otherwise
     * validation results reach no one.
     */
    interface OTPCallback {
        fun onOTPConfirmTapped(confirmationResponse: ConfirmationResponseEntity, numberOfTries: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OTPFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var otpViewModel: OTPViewModel
    private lateinit var codeEditText: AppCompatEditText
    private lateinit var messageTextView: AppCompatTextView
    private var callback: OTPCallback? = null
    private var shipment: ShipmentsMetaModel? = null
    /**
     * Set by a successful generate response; until then confirming does nothing.
     */
    private var requestId: String? = null
    /**
     * Counts confirm taps that reached validation, across resends, and is reported with every
     * validation result.
     */
    private var numberOfTries = 0

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactory is ready when the view model
        // is built.
        AndroidSupportInjection.inject(this)
        callback = context as? OTPCallback
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_otp, container, false)
        codeEditText = view.findViewById(R.id.edit_text_view)
        messageTextView = view.findViewById(R.id.error_text_view)
        view.findViewById<AppCompatButton>(R.id.confirm_action_button).setOnClickListener { validateCode() }
        view.findViewById<AppCompatButton>(R.id.resend_code_action).setOnClickListener { generateCode() }
        view.findViewById<AppCompatButton>(R.id.cancel_action_button).setOnClickListener { dismiss() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or mistyped argument leaves shipment null. Then generateCode returns early, no
        // requestId is ever set, and confirming does nothing either.
        val itinerary = arguments?.getSerializable("ITINERARY_MODEL") as? MultiStopItineraryModel
        shipment = itinerary?.currentStop?.shipmentsMeta?.firstOrNull()
        otpViewModel = ViewModelProviders.of(this, viewModelFactory).get(OTPViewModel::class.java)
        observe(otpViewModel.generateOtpLiveData, ::onGenerateOtpResult)
        observe(otpViewModel.validateOtpLiveData, ::onValidateOtpResult)
        // The first code is requested as soon as the view exists; the resend button calls the same
        // method.
        generateCode()
    }

    private fun generateCode() {
        val shipment = shipment ?: return
        // The request names the shipment's last transaction as a SHIPMENT_DELIVERY confirmation
        // and asks for SMS delivery only.
        val transaction = ConfirmTransactionEntity(shipment.lastTransactionId, false, shipment.id, "SHIPMENT_DELIVERY")
        otpViewModel.generateOtp(ConfirmationRequestEntity(transaction, shipment.id, otpDeliveryType = arrayListOf("SMS")))
    }

    private fun validateCode() {
        val code = codeEditText.text?.toString().orEmpty()
        // Blank input, or no requestId yet, returns without counting a try; two taps on an empty
        // field leave numberOfTries at 0.
        if (code.isBlank() || requestId == null) return
        // The try is counted before the result arrives, so the reported count includes the current
        // attempt: the first validation reports 1.
        numberOfTries++
        otpViewModel.validateOtp(ValidateOtpEntity(false, code, shipment?.id, requestId))
    }

    private fun onGenerateOtpResult(resource: Resource<ConfirmationResponseEntity>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                // A resend overwrites requestId, so later validations are checked against the
                // newest code.
                requestId = resource.data?.requestId
                messageTextView.text = resource.data?.message
            }
            // Falls back to the generic error text when the error carries no message.
            ResourceStatus.ERROR -> messageTextView.text = resource.errorEntity?.message ?: getString(R.string.general_error_message)
            else -> {}
        }
    }

    private fun onValidateOtpResult(resource: Resource<ConfirmationResponseEntity>?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> resource.data?.let {
                messageTextView.text = it.message
                // The callback fires for invalid codes too; only a valid one closes the dialog.
                callback?.onOTPConfirmTapped(it, numberOfTries)
                if (it.valid) dismiss()
            }
            ResourceStatus.ERROR -> messageTextView.text = resource.errorEntity?.message ?: getString(R.string.general_error_message)
            else -> {}
        }
    }
}
