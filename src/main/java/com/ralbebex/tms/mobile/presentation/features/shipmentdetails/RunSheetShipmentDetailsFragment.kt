/*
 * Shows one run-sheet shipment in a bottom sheet and hands every user decision to a host that
 * implements RunSheetShipmentDetailsCallback. onAttach stores the host as callback. onCreateDialog
 * reads all shipment data from the fragment arguments, picks the confirm button label from event,
 * cash-on-delivery and reference number, then calls setShipmentDetails to build the status and the
 * box, pallet and other count labels. Button taps go through onClick, which dismisses the sheet
 * and passes the shipment to the callback. Message chips open a WhatsApp chat, and the navigation
 * alert opens Google Maps. Arguments have to be in place before the dialog is created, because
 * they are read only there.
 */
package com.ralbebex.tms.mobile.presentation.features.shipmentdetails

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.PredefinedMessages
import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.LoadQrData
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.RunSheetEvent
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.features.trip.PredefinedMessagesAdapter
import java.util.Locale
import javax.inject.Inject

/**
 * Serves as click listener for its own buttons, as listener for the message chips and as AlertUtil
 * callback for the navigation prompt, so all three kinds of event come back to methods of this
 * class.
 */
class RunSheetShipmentDetailsFragment : BottomSheetDialogFragment(), View.OnClickListener, PredefinedMessagesAdapter.PredefinedMessagesListener,
    AlertUtil.AlertActionCallBack {
    /**
     * Assigned in onCreateDialog; the label builders and navigationButtonTapped dereference it
     * with !!, so they depend on that assignment having run first.
     */
    private var mContext: Context? = null
    /**
     * Stays null when the host does not implement the interface; every forwarded action then goes
     * nowhere through the ?. calls.
     */
    private var callback: RunSheetShipmentDetailsCallback? = null
    private lateinit var waybillIDTextView: AppCompatTextView
    private lateinit var waybillTitle: AppCompatTextView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var boxTextView: AppCompatTextView
    private lateinit var otherTextView: AppCompatTextView
    private lateinit var palletTextView: AppCompatTextView
    private lateinit var exceptionAction: AppCompatButton
    private lateinit var confirmAction: AppCompatButton
    private lateinit var paymentTransactionNumber: AppCompatTextView
    private lateinit var predefinedMessagesVR: RecyclerView
    private lateinit var navigationButton: ImageButton
    private var shipment: ShipmentsMetaModel? = null
    private var referenceNumber: String? = null
    private var loadQrData: LoadQrData? = null
    private var otherTitle: String? = null
    private var packageCount: Int? = null

    /**
     * When non-null, the confirm button calls qrStaticManifestTapped instead of
     * confirmActionTapped.
     */
    private var staticManifestQrData: LoadQrData? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Inserted as the first format argument of every WhatsApp message; empty when DRIVER_NAME is
     * absent.
     */
    private var userName: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment producing a BottomSheetDialog from its base
        // onCreateDialog.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mContext = context
        val view: View = View.inflate(mContext, R.layout.fragment_run_sheet_shipment_details, null)

        waybillIDTextView = view.findViewById(R.id.waybill_id)
        waybillTitle = view.findViewById(R.id.waybill_title)
        statusTextView = view.findViewById(R.id.status_text_view)
        boxTextView = view.findViewById(R.id.box_text_view)
        otherTextView = view.findViewById(R.id.other_text_view)
        palletTextView = view.findViewById(R.id.pallet_text_view)
        exceptionAction = view.findViewById(R.id.exception_action_button)
        confirmAction = view.findViewById(R.id.confirm_action_button)
        paymentTransactionNumber = view.findViewById(R.id.payment_transaction_number)
        predefinedMessagesVR = view.findViewById(R.id.recycler_view_predefined_messages)
        navigationButton = view.findViewById(R.id.navigation_button)
        navigationButton.setOnClickListener(this)
        exceptionAction.setOnClickListener(this)
        confirmAction.setOnClickListener(this)

        // Read before setUpPredefinedMessages because the adapter receives the shipment and its
        // attentionTo when it is constructed.
        shipment = arguments?.getSerializable("SHIPMENT_MODEL") as? ShipmentsMetaModel
        setUpPredefinedMessages()

        referenceNumber = arguments?.getString("REFERENCE_NUMBER")

        userName = arguments?.getString("DRIVER_NAME") ?: ""

        loadQrData = arguments?.getSerializable("QR_MODEL") as? LoadQrData
        staticManifestQrData = arguments?.getSerializable("STATIC_MANIFEST_QR") as? LoadQrData
        otherTitle = arguments?.getString("COUNTER_TITLE") ?: ""
        // Bundle.getInt returns 0 for a missing key, so packageCount is 0 whenever the arguments
        // lack PACKAGE_COUNT.
        packageCount = arguments?.getInt("PACKAGE_COUNT") ?: 0

        // This local shadows the field, which is why the next line goes through this.
        val waybillTitle = if (shipment?.isManifestOrLineHaul() == true) {
            mContext?.getString(R.string.manifest)
        } else {
            mContext?.getString(R.string.Lastmile)
        }
        this.waybillTitle.text = waybillTitle?.uppercase(Locale.getDefault())

        // Labels are set in layers: load_waybill by default, unload for a DELIVERED event, and
        // then the cash-on-delivery branch may override it. For example, a delivered, non-return
        // COD shipment with no reference shows payment, or complete when its status is UNLOADING;
        // with reference R1 it shows unload and the text " (R1)".
        confirmAction.setText(R.string.load_waybill)
        val shipmentStatus = shipment?.status?.statusEvent
        if (shipmentStatus == RunSheetEvent.DELIVERED)
            confirmAction.setText(R.string.unload)

        // Hidden unless the COD branch below has a reference number to show.
        paymentTransactionNumber.visibility  = View.GONE
        if (shipment?.isCashOnDelivery == true && shipmentStatus == RunSheetEvent.DELIVERED) {
            if (shipment?.isReturnItem != true) {
                if (referenceNumber.isNullOrEmpty()) {
                    if (shipment?.status == Status.UNLOADING) {
                        confirmAction.setText(R.string.trip_status_complete)
                    } else {
                        confirmAction.setText(R.string.payment)
                    }
                } else {
                    if (!referenceNumber.isNullOrEmpty()) {
                        paymentTransactionNumber.visibility = View.VISIBLE
                        paymentTransactionNumber.text = " ($referenceNumber)"
                    }
                    confirmAction.setText(R.string.unload)
                }
            }
        }


        // The exception button is hidden only for shipments whose event is already EXCEPTION.
        exceptionAction.visibility = View.VISIBLE
        if (shipmentStatus == RunSheetEvent.EXCEPTION)
            exceptionAction.visibility = View.GONE

        setShipmentDetails()

        // The content view is set only after every label has been filled.
        dialog.setContentView(view)
        return dialog
    }

    /**
     * Shows the four fixed messages as a horizontal row; the adapter calls messageTapped on this
     * fragment when one is tapped.
     */
    private fun setUpPredefinedMessages() {
        predefinedMessagesVR.visibility = View.VISIBLE
        predefinedMessagesVR.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val bill = shipment?.attentionTo
        val predefinedMessagesAdapter = PredefinedMessagesAdapter(shipment, bill, getPredefinedMessages(), this)
        predefinedMessagesVR.adapter = predefinedMessagesAdapter
        // Keeps horizontal swipes on the message list from being taken over by the bottom sheet.
        val touchListener = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_MOVE) {
                    // On a move, the parent is asked not to intercept. Returning false still lets
                    // the RecyclerView handle the gesture itself.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }
        predefinedMessagesVR.addOnItemTouchListener(touchListener)
    }

    /**
     * List order sets chip order. getFullMessage matches a tapped text against fixed literals, so
     * a value that matches none of them produces an empty message.
     */
    private fun getPredefinedMessages(): ArrayList<String> {
        return arrayListOf(PredefinedMessages.IamHere.value, PredefinedMessages.WillArriveIn10.value,
            PredefinedMessages.ThereIsSomeDelay.value, PredefinedMessages.CantFindLocation.value)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves callback null for a host that does not implement the interface.
        callback = context as? RunSheetShipmentDetailsCallback
    }

    override fun onClick(v: View) {
        // Ids other than the three buttons are ignored.
        val bindingID = v.getId()
        when (bindingID) {
            R.id.exception_action_button -> damageActionTapped()
            R.id.confirm_action_button -> confirmActionTapped()
            R.id.navigation_button -> navigationButtonTapped()
        }
    }

    private fun setShipmentDetails() {
        otherTextView.visibility = View.GONE
        // Shows the placeholder "-- --" when the shipment has no waybill.
        waybillIDTextView.text = if (shipment?.waybill != null) shipment?.waybill  else "-- --"
        statusTextView.text = shipment?.status?.label
        // The status color is a theme attribute that ColorUtil resolves against the current theme.
        statusTextView.setTextColor(mContext?.resources!!.getColor(ColorUtil.getColorForTheme(mContext?.theme, shipment?.status?.color!!)))
        setBoxData()
        setPalletData()
        setOtherData()
    }

    /**
     * Counts item entries of type BOX rather than summing any quantity field. With two BOX entries
     * the text is "2\nBox" (5 chars): 0..1 is colored themeColor4 and scaled 1.2x, and 1..5 covers
     * the newline and label in themeColor1. With no BOX entries the count reads "-- --".
     */
    private fun setBoxData() {
        val filteredItem = shipment?.load?.items?.filter { it.type == "BOX" }
        var quantity = if (filteredItem?.isNotEmpty() == true) filteredItem.size.toString() else "-- --"
        var type = mContext?.resources?.getString(R.string.box) ?: ""
        val text = "$quantity\n$type"
        val spannableString = SpannableString(text)

        val color = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor4))
        spannableString.setSpan(ForegroundColorSpan(color), 0, quantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.2f), 0, quantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val typeColor = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor1))
        spannableString.setSpan(
            ForegroundColorSpan(typeColor),
            quantity.length,
            quantity.length + 1 + type.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The text is queued through post, so it is applied on a later turn of the view's message
        // loop rather than during dialog creation.
        boxTextView.post {
            boxTextView.setText(spannableString)
        }
    }

    /**
     * Same layout and spans as setBoxData, counting PALLET entries.
     */
    private fun setPalletData() {
        val filteredItem = shipment?.load?.items?.filter { it.type == "PALLET" }
        val quantity = if (filteredItem?.isNotEmpty() == true) filteredItem.size.toString() else "-- --"
        val type = mContext?.resources?.getString(R.string.pallet) ?: ""
        val text = "$quantity\n$type"
        val spannableString = SpannableString(text)

        val color = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor4))
        spannableString.setSpan(ForegroundColorSpan(color), 0, quantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.2f), 0, quantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val typeColor = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor1))
        spannableString.setSpan(
            ForegroundColorSpan(typeColor),
            quantity.length,
            quantity.length + 1 + type.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        palletTextView.post {
            palletTextView.setText(spannableString)
        }
    }

    /**
     * Counts entries that are neither PALLET nor BOX. A manifest or line-haul shipment instead
     * shows the PACKAGE_COUNT and COUNTER_TITLE arguments whatever its items. With two other
     * entries the text is "2\nOthers"; with one it is "Other".
     */
    private fun setOtherData() {
        val filteredItem = shipment?.load?.items?.filter { it.type != "PALLET" && it.type != "BOX" }

        otherTextView.visibility = View.GONE
        // The view stays hidden and nothing is built when there are no other items and the
        // shipment is not a manifest or line haul.
        if (filteredItem.isNullOrEmpty() && shipment?.isManifestOrLineHaul() != true) return

        var quantity= ""
        var type = ""

        if (shipment?.isManifestOrLineHaul() == true) {
           quantity = packageCount.toString()
           type = otherTitle.toString()
           otherTextView.visibility = View.VISIBLE
        } else {
            // The !! holds because the early return already covered a null or empty list on this
            // branch.
            quantity = filteredItem!!.size.toString()
            otherTextView.visibility = View.VISIBLE
            type = mContext?.resources?.getString(R.string.other) ?: ""
            if (filteredItem.size > 1) type = mContext?.resources?.getString(R.string.others) ?: ""
        }
        val text = "$quantity\n$type"
        val spannableString = SpannableString(text)

        val color = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor4))
        spannableString.setSpan(ForegroundColorSpan(color), 0, quantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.2f), 0, quantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val typeColor = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor1))
        spannableString.setSpan(
            ForegroundColorSpan(typeColor),
            quantity.length,
            quantity.length + 1 + type.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        otherTextView.post {
            otherTextView.setText(spannableString)
        }
    }

    /**
     * The sheet closes in every case, but the exceptions screen is requested only for a shipment
     * with a non-empty id.
     */
    private fun damageActionTapped() {
        dismiss()
        if (!shipment?.id.isNullOrEmpty()) callback?.showExceptions(shipment!!)
    }


    /**
     * A static manifest QR takes precedence, and the return keeps the regular confirm callback
     * from also firing.
     */
    private fun confirmActionTapped() {
        dismiss()
        if (staticManifestQrData != null) {
            callback?.qrStaticManifestTapped(shipment!!, staticManifestQrData!!)
            return
        }
        shipment?.let { callback?.confirmActionTapped(it) }
    }

    /**
     * Android calls onCancel for back presses or outside taps, not for the dismiss() calls in the
     * button handlers, so only those paths notify onCancelDialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancelDialog()
    }

    /**
     * Needs both a phone and a message, else nothing happens. The "+" is stripped from the phone
     * number, the contact is logged through the callback, and then a VIEW intent opens the chat
     * with the URL-encoded full text.
     */
    override fun messageTapped(shipmentMeta: ShipmentsMetaModel, message: String?, addressName: String?) {
        val phoneNumber = shipmentMeta.phone?.replace("+", "")
        val packageNumber = shipmentMeta.waybill
        phoneNumber?.let { number ->
            message?.let {
                callback?.trackingCustomerInteraction(shipmentMeta.waybill ?: "",
                    "WHATSAPP: Driver reached out to customer using whatsapp.", "WHATSAPP")
                val link = "https://wa.me/" + number + "?text=" + Uri.encode(getFullMessage(it, packageNumber ?: "", addressName ?: ""))
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(link)
                startActivity(i)
            }
        }
    }

    /**
     * Each template receives userName then packageNumber, and the location template also gets
     * addressName. Any other text yields an empty string.
     */
    private fun getFullMessage(message: String, packageNumber:String, addressName: String): String {
        return when(message) {
            "I'm here." -> String.format(resources.getString(R.string.iam_here), userName, packageNumber)
            "Will arrive in 10." -> String.format(resources.getString(R.string.will_arrive_in_10), userName, packageNumber)
            "There is some delay." -> String.format(resources.getString(R.string.there_is_some_delay), userName, packageNumber)
            "Can't find location." -> String.format(resources.getString(R.string.cant_find_location), userName, packageNumber, addressName)
            else -> ""
        }
    }
    /**
     * Asks for confirmation first; when the user accepts, AlertUtil calls the no-argument
     * doneButtonTapped.
     */
    private fun navigationButtonTapped() {
        AlertUtil.showAlertView(mContext!!, R.string.navigation_drawer_open, R.string.navigation_drawer_open_message,this)
    }

    /**
     * This overload takes no action in this sheet.
     */
    override fun doneButtonTapped(message: String) {}


    /**
     * Navigation starts only when both latitude and longitude are present.
     */
    override fun doneButtonTapped() {
        shipment?.addressModel?.latitude?.let { latitude->
            shipment?.addressModel?.longitude?.let { longitude ->
                openGoogleMapWithNavigation(latitude.toDouble(), longitude.toDouble())
            }
        }
    }

    /**
     * Builds a turn-by-turn navigation URI of the form q=lat,lng and limits the intent to the
     * Google Maps package.
     */
    private fun openGoogleMapWithNavigation(latitude: Double, longitude: Double) {
        val gmmIntentUri: Uri = Uri.parse("google.navigation:q=${latitude},${longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * Contract a host must implement to receive this sheet's actions.
     */
    interface RunSheetShipmentDetailsCallback {
        fun confirmActionTapped(shipment: ShipmentsMetaModel)
        fun onCancelDialog()
        fun showExceptions(shipment: ShipmentsMetaModel)
        fun trackingCustomerInteraction(waybill:String, action:String, channel: String)

        /**
         * The empty default lets hosts without static manifests skip this method.
         */
        fun qrStaticManifestTapped(item: ShipmentsMetaModel, loadQrData: LoadQrData) {

        }
    }

    /**
     * Applies the app's bottom sheet style to the dialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        @JvmStatic
        fun newInstance(): RunSheetShipmentDetailsFragment {
            return RunSheetShipmentDetailsFragment()
        }
    }
}
