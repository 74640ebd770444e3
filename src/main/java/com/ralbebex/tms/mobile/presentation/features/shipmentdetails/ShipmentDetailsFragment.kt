/*
 * Shows one shipment's details in a bottom sheet and reports the user's choice back to the hosting
 * context. onAttach injects dependencies and keeps the host as the callback. onCreateDialog reads
 * the shipment, the QR data and the flags from the arguments, binds the views, and picks the
 * confirm button's label from the scanner type, the manual-delivery flag and the cash-on-delivery
 * state. It then fills the summary tiles, each built as a two-line spannable with a highlighted
 * quantity above a label. Button clicks dismiss the sheet before calling the callback, so the
 * arguments must be set before the dialog is created.
 */
package com.ralbebex.tms.mobile.presentation.features.shipmentdetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.LoadQrData
import com.ralbebex.tms.mobile.presentation.base.models.PackageExceptionModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ItemModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.packageExceptionsAdapter.PackageExceptionsAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ShipmentDetailsFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Handed to PackageExceptionsAdapter as its data list; nothing in this class adds to it
     * directly.
     */
    private val exceptionItemsList = ArrayList<PackageExceptionModel>()
    /**
     * Filled by AndroidSupportInjection.inject in onAttach, which runs before super.onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var exceptionAction : AppCompatButton
    private lateinit var boxTextView : AppCompatTextView
    private lateinit var otherTextView : AppCompatTextView
    private lateinit var palletTextView : AppCompatTextView
    private lateinit var commodityTextView : AppCompatTextView
    private lateinit var weightTextView : AppCompatTextView
    private lateinit var dataListVR: RecyclerView
    private lateinit var statusTextView : AppCompatTextView
    private lateinit var waybillIDTextView : AppCompatTextView
    private lateinit var waybillTitle : AppCompatTextView
    private lateinit var totalItemsTextView :  AppCompatTextView
    private lateinit var confirmAction : AppCompatButton
    private lateinit var exceptionsScrollView : ScrollView
    private lateinit var exceptionsListContainer : RelativeLayout
    private lateinit var addExceptionButton : ImageButton
    private lateinit var listRecyclerAdapter : PackageExceptionsAdapter
    private lateinit var paymentTransactionNumber : AppCompatTextView
    /**
     * Holds the host context only when it implements ShipmentDetailsCallback; when it is null,
     * every callback?. call below does nothing.
     */
    private var callback: ShipmentDetailsCallback? = null
    /**
     * Set from the "SHIPMENT_MODEL" argument. It stays null when the argument is missing or is not
     * a ShipmentsMetaModel, because the cast is a safe cast.
     */
    private var shipment : ShipmentsMetaModel? = null
    private var loadQrData : LoadQrData? = null
    private var staticManifestQrData : LoadQrData? = null
    private var referenceNumber : String? = null
    private var manualDelivery : Boolean? = null
    private var scannerType : String? = null
    /**
     * Cached in onCreateDialog. The tile builders later dereference it with !!, so they must run
     * after that assignment.
     */
    private var mContext : Context? = null

    /**
     * Every method has an empty default body, so a host overrides only the events it handles.
     */
    interface ShipmentDetailsCallback {
        fun damageActionTapped(shipmentId : String) {}
        fun confirmActionTapped(item: ShipmentsMetaModel, scannerType : String) {}
        fun qrConfirmActionTapped(item : ShipmentsMetaModel, loadQrData : LoadQrData){}
        fun showExceptions(item: ShipmentsMetaModel) {}
        fun qrStaticManifestTapped(item : ShipmentsMetaModel, loadQrData : LoadQrData, scannerType : String) {}
        fun onCancelDialog() {}
    }

    /**
     * DialogFragment calls this only when the dialog is cancelled, for example by back or an
     * outside tap. The dismiss() calls in the button handlers do not reach it, so onCancelDialog
     * never fires alongside a button callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancelDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the sheet has been laid out, so layout.height is real. Expanding
        // the sheet and setting peekHeight to that full height makes it open completely and keeps
        // it from settling half-collapsed.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container that BottomSheetDialog wraps its
            // content in. If it is not found, the !! throws when the sheet is shown.
            val layout = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from<FrameLayout>(layout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = layout.height
        }
        mContext = context
        val sheetView = View.inflate(context, R.layout.fragment_shipment_details, null)

        exceptionsScrollView = sheetView.findViewById(R.id.scroll_view)
        totalItemsTextView = sheetView.findViewById(R.id.total_items)
        dataListVR = sheetView.findViewById(R.id.recycler_view_items_list)
        // Lays the exception cards out in a single vertical, non-reversed list.
        dataListVR.layoutManager = (LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))
        val callback = object : PackageExceptionsAdapter.OnExceptionCountsChanged {
            override fun onExceptionCountsChanged(exceptionsConunt: Int) =
                updateExceptionsCount(exceptionsConunt)

        }
        // Read before the adapter is built because the adapter needs the shipment's status and
        // package total.
        shipment = arguments?.getSerializable("SHIPMENT_MODEL") as? ShipmentsMetaModel
        // The adapter gets the shipment status and total package count. When there is no shipment,
        // the status is null and the count is 0.0.
        listRecyclerAdapter =
            PackageExceptionsAdapter(
                mContext!!,
                exceptionItemsList, shipment?.status,  shipment?.totalPackages() ?: 0.0
            )
        dataListVR.adapter = listRecyclerAdapter
        exceptionsListContainer = sheetView.findViewById(R.id.exception_list_container)
        waybillIDTextView = sheetView.findViewById(R.id.waybill_id)
        waybillTitle = sheetView.findViewById(R.id.waybill_title)
        statusTextView = sheetView.findViewById(R.id.status_text_view)
        boxTextView = sheetView.findViewById(R.id.box_text_view)
        otherTextView = sheetView.findViewById(R.id.other_text_view)
        palletTextView = sheetView.findViewById(R.id.pallet_text_view)
        commodityTextView = sheetView.findViewById(R.id.commodity_text_view)
        weightTextView = sheetView.findViewById(R.id.weight_text_view)
        exceptionAction = sheetView.findViewById(R.id.exception_action_button)
        confirmAction =  sheetView.findViewById(R.id.confirm_action_button)
        addExceptionButton = sheetView.findViewById(R.id.add_exception)
        paymentTransactionNumber = sheetView.findViewById(R.id.payment_transaction_number)

        // All three buttons share this fragment as their listener, and onClick separates them by
        // view id.
        addExceptionButton.setOnClickListener(this)
        exceptionAction.setOnClickListener(this)
        confirmAction.setOnClickListener(this)

        referenceNumber =  arguments?.getString("REFERENCE_NUMBER")
        scannerType =  arguments?.getString("SCANNER_TYPE")
        // Bundle.getBoolean returns false for a missing key, so this is null only when there are
        // no arguments at all.
        manualDelivery =  arguments?.getBoolean("MANUAL_DELIVERY")
        loadQrData =  arguments?.getSerializable("QR_MODEL")  as? LoadQrData
        staticManifestQrData =  arguments?.getSerializable("STATIC_MANIFEST_QR")as? LoadQrData
        // These branches only log whether each QR payload and its wybl are present; no state
        // changes here.
        if (loadQrData != null) {
            if (loadQrData!!.wybl != null)
                Log.d("laodTest", "not null loadQrData")
            else
                Log.d("laodTest", "null loadQrData")
        } else
            Log.d("laodTest", "null loadQrData")


        if (staticManifestQrData != null) {
            if (staticManifestQrData!!.wybl != null)
                Log.d("laodTest", "not null staticManifestQrData")
            else
                Log.d("laodTest", "null staticManifestQrData")
        } else
            Log.d("laodTest", "null staticManifestQrData")

        // Starting state: the exception list and totals line are hidden, and the totals text is
        // primed as "(0/total)". The labels default to the loading wording before the checks below
        // override them.
        exceptionsListContainer.visibility = View.GONE
        dataListVR.visibility = View.GONE
        totalItemsTextView.visibility = View.GONE
        setTotalItemsText(0)
        confirmAction.setText(R.string.load_waybill)
        waybillTitle.setText(R.string.load_id)

        // Label precedence: load by default, then unload for UNLOADING or EXCEPTION, then deliver
        // when manualDelivery is true. The cash-on-delivery block can override all of these.
        if (scannerType == "UNLOADING" || scannerType == "EXCEPTION") {
            waybillTitle.setText(R.string.unload_id)
            confirmAction.setText(R.string.unload)
        }
        if (manualDelivery == true) {
            confirmAction.setText(R.string.deliver)
        }
        paymentTransactionNumber.visibility = View.GONE
        // This applies only to non-return cash-on-delivery shipments being unloaded. With no
        // reference number, the button asks for payment. With a reference such as "R1", the line
        // shows " (R1)" and the button returns to unload, or to deliver for manual delivery.
        if (shipment?.isCashOnDelivery == true  && scannerType == "UNLOADING") {
            if (shipment?.isReturnItem != true)
                if (referenceNumber.isNullOrEmpty())
                    confirmAction.setText(R.string.payment)
                else {
                    if (!referenceNumber.isNullOrEmpty()) {
                        paymentTransactionNumber.visibility = View.VISIBLE
                        paymentTransactionNumber.text = " ($referenceNumber)"
                    }

                    confirmAction.setText(R.string.unload)
                    if (manualDelivery == true) {
                        confirmAction.setText(R.string.deliver)
                    }
                }
        }

        exceptionAction.visibility = View.VISIBLE
        // On the exception scanner the exception button is hidden, so only confirm stays
        // available.
        if (scannerType == "EXCEPTION") {
            exceptionAction.visibility = View.GONE
        }

        // Runs before setContentView. Each tile's text is applied through view.post, so the values
        // land after the views are attached.
        setShipmentDetails()

        dialog.setContentView(sheetView)
        return dialog
    }

    @SuppressLint("StringFormatMatches")
    private fun setTotalItemsText(exceptionsNo : Int) {
        // Sums numberOfPackages across the load's items and treats a null as 0. For example, items
        // with 2.0, null and 3.0 give 5.0, and with two exceptions the text is "<exceptions label>
        // (2/5.0)". The total is a Double, so it always shows a decimal part.
        val items: MutableList<ItemModel> = shipment?.load?.items ?: mutableListOf()
        var waybillQnty = 0.0
        for (item in items) {
            waybillQnty += item.numberOfPackages ?: 0.0
        }
        var exceptionString = mContext!!.resources.getString(R.string.exceptions)
        totalItemsTextView.text = "${exceptionString} ($exceptionsNo/$waybillQnty)"
    }

    override fun onAttach(context: Context) {
        // dagger-android requires injection before super.onAttach, so injected fields are ready
        // for later lifecycle calls.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // The safe cast leaves callback null when the host does not implement the interface,
        // instead of throwing.
        callback = context as? ShipmentDetailsCallback
    }

    override fun onClick(v: View) {
       // Clicks from any other view id fall through and do nothing.
       when (v.id) {
           R.id.add_exception -> {
               addException()
           }
           R.id.exception_action_button -> {
               damageActionTapped()
           }
           R.id.confirm_action_button -> {
               confirmActionTapped()
           }
       }
    }

    private fun addException() {
        // Adds a new card to the adapter and makes the scroll area visible so the card can be
        // seen.
        listRecyclerAdapter.addExceptionCard()
        exceptionsScrollView.visibility = View.VISIBLE
    }

    /**
     * Public entry point that re-renders the totals line with a new exception count against the
     * same waybill package total.
     */
    fun updateExceptionsCount(exceptionsNo: Int) {
        setTotalItemsText(exceptionsNo)
    }

    /**
     * Resets the waybill, weight and status to the "-- --" placeholder. Only the LOADING, IN_ROUTE
     * and UNLOADING statuses replace it, and IN_ROUTE shows the LOADING label and colour. The
     * tiles are then filled in a fixed order.
     */
    private fun setShipmentDetails() {
        otherTextView.visibility = View.GONE
        val waybill = shipment?.waybill
        waybillIDTextView.text = waybill ?: "-- --"
        weightTextView.text = "-- --"
        statusTextView.text = "-- --"
        when (shipment?.status) {
            Status.LOADING, Status.IN_ROUTE -> {
                statusTextView.text = resources.getString(Status.LOADING.userStatus)
                statusTextView.setTextColor(resources.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor14)))
            }
            Status.UNLOADING -> {
                statusTextView.text = resources.getString(Status.UNLOADING.userStatus)
                statusTextView.setTextColor(resources.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor15)))
            }
            else -> {}
        }
         setBoxData()
         setPalletData()
         setOtherData()
         setCommodityData()
         setWeightData()
    }

    private fun setBoxData() {
        // Only a positive count replaces the placeholder. For 3.0 boxes the text is "3.0\n<box
        // label>": span 0..3 gets themeColor4 at 1.2x size, and span 3..(4 + label length) colours
        // the newline and label with themeColor1.
        val boxQuantity = shipment?.totalPackages("BOX") ?: 0.0
        var boxQuantityString = "-- --"
        if (boxQuantity > 0.0)
            boxQuantityString = boxQuantity.toString()
        val boxString = mContext?.resources?.getString (R.string.box) ?: ""
        val finalBoxString = "$boxQuantityString\n$boxString"
        val spannableBox = SpannableString(finalBoxString)

        val colorSpannable = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor4))
        spannableBox.setSpan(
            ForegroundColorSpan(colorSpannable) , 0,boxQuantityString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBox.setSpan(RelativeSizeSpan(1.2f), 0,boxQuantityString.length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val colorSpannable2 = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor1))
        val startIndex = boxQuantityString.length
        val endIndex = boxQuantityString.length + 1 + boxString.length
        spannableBox.setSpan(ForegroundColorSpan(colorSpannable2) ,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Posting defers the assignment to the view's message queue, after the current layout
        // pass.
        boxTextView.post{
            boxTextView.text = spannableBox
        }
    }

    private fun setPalletData() {
        // Same two-span layout as the box tile, with the count taken from "PALLET" packages. A
        // zero count shows "-- --", whose length of 5 bounds the first span.
        val palletQuantity = shipment?.totalPackages("PALLET") ?: 0.0
        var palletQuantityString = "-- --"
        if (palletQuantity > 0.0)
            palletQuantityString = palletQuantity.toString()
        val palletString =  mContext?.resources?.getString (R.string.pallet) ?: ""
        val finalPalletString = "$palletQuantityString\n$palletString"
        val spannablePallet = SpannableString(finalPalletString)

        val colorSpannable = ContextCompat.getColor(mContext!!,ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor4))
        spannablePallet.setSpan(ForegroundColorSpan(colorSpannable) ,
            0,
            palletQuantityString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannablePallet.setSpan(RelativeSizeSpan(1.2f),
            0,
            palletQuantityString.length ,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorSpannable2 = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor1))
        val startIndex = palletQuantityString.length
        val endIndex = palletQuantityString.length + 1 + palletString.length

        spannablePallet.setSpan(ForegroundColorSpan(colorSpannable2) ,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        palletTextView.post {
            palletTextView.text = spannablePallet
        }
    }

    private fun setOtherData() {
        // Counts packages that are neither pallets nor boxes. For example, total 10.0, pallets 4.0
        // and boxes 3.0 gives 3.0. Unlike the other tiles, this needs shipment to be set, because
        // of the !! dereferences.
        val totalItemQuantity = shipment!!.totalPackages() -  shipment!!.totalPackages("PALLET") -  shipment!!.totalPackages("BOX")
        val totalItemQuantityString = totalItemQuantity.toString()
        // The tile stays hidden for zero or negative results. The plural label is used only above
        // 1.0, so exactly 1.0 reads as singular.
        otherTextView.visibility = View.GONE
        if (totalItemQuantity > 0.0) {
            otherTextView.visibility = View.VISIBLE
            val totalItemQuantityString = totalItemQuantity.toString()
            var otherItemString = mContext?.resources?.getString (R.string.other) ?: ""
            if (totalItemQuantity > 1.0)
                otherItemString = mContext?.resources?.getString (R.string.others) ?: ""
            val finalotherString = "$totalItemQuantityString\n$otherItemString"

            val spannableString = SpannableString(finalotherString)

            val colorSpannable = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor4))
            spannableString.setSpan(ForegroundColorSpan(colorSpannable) ,
                0,
                totalItemQuantityString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(RelativeSizeSpan(1.2f),
                0,
                totalItemQuantityString.length ,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val colorSpannable2 = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor1))
            val startIndex = totalItemQuantityString.length
            val endIndex = totalItemQuantityString.length + 1 + otherItemString.length

            spannableString.setSpan(ForegroundColorSpan(colorSpannable2) ,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            otherTextView.post {
                otherTextView.text = spannableString }
        }

    }

    private fun setCommodityData() {
        // The commodity quantity is always the "-- --" placeholder. The literal 5 in the spans
        // below is that placeholder's length, so changing the placeholder text also means changing
        // these indices.
        val commodityQuantityString = "-- --"
        val commodityString = mContext?.resources?.getString (R.string.commodity) ?: ""
        val finalCommodityString = "$commodityQuantityString\n$commodityString"
        val spannableCommodity = SpannableString(finalCommodityString)
        val colorSpannable = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor4))
        spannableCommodity.setSpan(ForegroundColorSpan(colorSpannable) , 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableCommodity.setSpan(RelativeSizeSpan(1.2f),0,5 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorSpannable2 = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor1))
        val startIndex = 5
        val endIndex = 5 + 1 + commodityString.length
        spannableCommodity.setSpan(ForegroundColorSpan(colorSpannable2) ,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        commodityTextView.post {
            commodityTextView.text = spannableCommodity }
    }

    private fun setWeightData() {
        // Sums item mass and treats a null as 0. For example, 10.25 and 2.25 give 12.5, formatted
        // as "12.50 kg". String.format without a locale uses the device default, so the decimal
        // separator may be a comma.
        val items: MutableList<ItemModel> = shipment?.load?.items ?: mutableListOf()
        var weight = 0.0
        for (item in items) {
            weight += item.mass ?: 0.0
        }
        val weightQuantityString = if (weight > 0.0) {
            val formattedAmount = String.format("%.2f", weight)
            "$formattedAmount kg"
        } else {
            "-- --"
        }
        val weightString =  mContext?.resources?.getString (R.string.weight) ?: ""
        val finalWeightString = "$weightQuantityString\n$weightString"
        val spannableWeight = SpannableString(finalWeightString)

        val colorSpannable = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor4))
        spannableWeight.setSpan(ForegroundColorSpan(colorSpannable), 0, weightQuantityString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableWeight.setSpan(RelativeSizeSpan(1.2f),0, weightQuantityString.length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorSpannable2 = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor1))
        val startIndex = weightQuantityString.length
        val endIndex = weightQuantityString.length + 1 + weightString.length

        spannableWeight.setSpan(ForegroundColorSpan(colorSpannable2),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        weightTextView.post {
            weightTextView.text = spannableWeight }
    }

    /**
     * The sheet is dismissed first. showExceptions is then sent only when the shipment has a
     * non-empty id, so a missing shipment or id just closes the sheet.
     */
    private fun damageActionTapped() {
        dismiss()
        if (shipment?.id.isNullOrEmpty().not()) {
            callback?.showExceptions(shipment!!)
        }
    }

    /**
     * The first available source wins: load QR data, then static manifest QR data, then the plain
     * shipment. A null scanner type is passed as "". The QR branches expect shipment to be set,
     * because they dereference it with !!.
     */
    private fun confirmActionTapped() {
        dismiss()
        if (loadQrData != null) {
            callback?.qrConfirmActionTapped(shipment!!, loadQrData!!)
        }
        else if(staticManifestQrData != null)
        {
            callback?.qrStaticManifestTapped(shipment!!, staticManifestQrData!!, scannerType ?: "")
        }
        else if(shipment != null) {
            callback?.confirmActionTapped(shipment!!, scannerType ?: "")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShipmentDetailsFragment {
            return ShipmentDetailsFragment()
        }
    }

    /**
     * Applies BottomSheetDialogTheme to the dialog that super.onCreateDialog builds.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
