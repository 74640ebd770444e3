/*
 * Shows a summary of one trip's shipments: pending, delivered and exception counts, the total cash
 * collected, and a list of drop-off exception shipments. The itinerary arrives as a serializable
 * intent extra, and onCreate derives every count and label from its shipments. Taps on list rows
 * come back through the listener callbacks. A "return to route" tap sends a status update through
 * TripInfoViewModel, and the LiveData result replaces the itinerary and redraws the counts. finish
 * hands the updated itinerary back to the caller only after such an update has succeeded.
 */
package com.ralbebex.tms.mobile.presentation.features.tripinfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.qrgenerator.QrGenerator
import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.QRModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.AddressModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

import java.io.Serializable
import java.util.Date
import java.util.HashMap

class TripInfoActivity : BaseActivity(), View.OnClickListener,
    ExceptionAdapter.ExceptionAdapterListener,
    BaseActivity.ErrorAlertCallBack {

    private lateinit var pendingTextView: AppCompatTextView
    private lateinit var deliveredTextView: AppCompatTextView
    private lateinit var exceptionTextView: AppCompatTextView
    private lateinit var cashCollectedTextView: AppCompatTextView
    private lateinit var backButton: ImageButton
    private lateinit var qrButton: ImageButton
    private lateinit var dataListVR: RecyclerView
    private lateinit var listRecyclerAdapter: ExceptionAdapter
    /**
     * Backing list handed to ExceptionAdapter. It is cleared and refilled in place, then the
     * adapter is notified, so the field must keep the same instance the adapter was built with.
     */
    private lateinit var itemsModels: ArrayList<ShipmentsMetaModel>
    private lateinit var tripCode: AppCompatTextView
    private lateinit var reloadContainer: LinearLayout

    /**
     * Starts as the intent extra and is replaced by each successful update result, so later taps
     * and finish see the newest itinerary.
     */
    var multiStopItineraryModel: MultiStopItineraryModel? = null
    lateinit var tripInfoViewModel: TripInfoViewModel
    /**
     * Set only in onUpdateItineraryComplete on SUCCESS with data; finish reads it to decide
     * whether to return a result.
     */
    var isRouteUpdated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_info)

        pendingTextView = findViewById(R.id.pending_text_view)
        deliveredTextView = findViewById(R.id.delivered_text_view)
        exceptionTextView = findViewById(R.id.exception_text_view)
        cashCollectedTextView = findViewById(R.id.cash_collected_text_view)
        backButton = findViewById(R.id.button_back)
        qrButton = findViewById(R.id.button_qr)
        dataListVR = findViewById(R.id.rv_exception_items)
        tripCode = findViewById(R.id.trip_code)
        reloadContainer = findViewById(R.id.reload_container)
        dataListVR.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        itemsModels = arrayListOf()
        backButton.setOnClickListener(this)
        qrButton.setOnClickListener(this)

        // The as? cast yields null when the extra is missing or of another type. All later uses
        // are null-safe, so the screen then shows "-- --", zero counts and an empty list.
        multiStopItineraryModel = intent.getSerializableExtra("ITINERARY_MODEL") as? MultiStopItineraryModel

        tripCode.text = multiStopItineraryModel?.tripCode ?: "-- --"

        // The reload container is hidden first and shown only when isReload is exactly true; null
        // or false keep it hidden.
        reloadContainer.visibility = View.GONE
        if (multiStopItineraryModel?.isReload == true) {
            reloadContainer.visibility = View.VISIBLE
        }

        listRecyclerAdapter =
            ExceptionAdapter(
                this,
                itemsModels,
                this,
                multiStopItineraryModel
            )
        dataListVR.adapter = listRecyclerAdapter

        tripInfoViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TripInfoViewModel::class.java)

        // The observer is bound to this activity's lifecycle, so update results are delivered only
        // while the activity is started.
        tripInfoViewModel.updateItineraryLiveData.observe(
            this,
            androidx.lifecycle.Observer { resource: Resource<MultiStopItineraryModel> ->
                onUpdateItineraryComplete(resource)
            })

        // Pending counts four statuses: DISPATCHED, LOADING, IN_ROUTE and UNLOADING. For example,
        // shipments [IN_ROUTE, UNLOADING, DELIVERED] give pending 1 + 1 = 2 and delivered 1.
        val shipments = multiStopItineraryModel?.itinerariesShipments
        val pendingCount = shipments?.filter {
            it.status == Status.DISPATCHED || it.status == Status.LOADING || it.status == Status.IN_ROUTE || it.status == Status.UNLOADING
        }?.size ?: 0
        setPendingData(pendingCount.toString())

        val deliveredCount = shipments?.filter { it.status == Status.DELIVERED }?.size ?: 0
        setDeliveredData(deliveredCount.toString())

        // The exception label counts every EXCEPTION shipment, but the list holds only those with
        // isDropOffException. With 3 exceptions of which 1 is a drop-off, the label reads 3 and
        // the list shows one row.
        val exceptions = shipments?.filter { it.status == Status.EXCEPTION }
        itemsModels.addAll(exceptions?.filter { it.isDropOffException } ?: arrayListOf())

        // The list is made visible only when it has rows; otherwise its visibility is left as the
        // layout sets it.
        if (itemsModels.isNotEmpty()){
            dataListVR.visibility = View.VISIBLE
            listRecyclerAdapter.notifyDataSetChanged()
        }

        setExceptionData((exceptions?.size ?: 0).toString())

        // Cash collected covers cash-on-delivery shipments in UNLOADING or DELIVERED. An UNLOADING
        // shipment is therefore counted both here and as pending.
        val cashCollectedShipments =
            shipments?.filter { it.isCashOnDelivery && (it.status == Status.UNLOADING || it.status == Status.DELIVERED)} ?: arrayListOf()

        var cod = 0.0
        var valueWithCurrency = ""

        // Amounts are summed with null treated as 0.0, and the currency label is overwritten on
        // each pass, so the last shipment's code is the one kept. For example, amounts 10.5 and
        // 4.5 with code "X" give "X 15.0". A null code leaves a leading space.
        cashCollectedShipments.forEach { shipmentsMetaModel ->
            valueWithCurrency = shipmentsMetaModel.currencyCode ?: ""

            val value: Double = shipmentsMetaModel.cashOnDelivery ?: 0.0
            cod += value
        }
        valueWithCurrency = "$valueWithCurrency ${cod}"
        // A total of exactly 0.0, including the case with no matching shipments, shows "-- --" in
        // place of an amount.
        setCashCollectedData(if (cod == 0.0)"-- --" else valueWithCurrency)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_back -> {
                finish()
            }
            R.id.button_qr -> {
                showQRCodeDialog()
            }
        }
    }

    /**
     * Walks the stops in order and dials for the first stop whose shipment list contains the item
     * (by equals) and that has an address. The return exits the whole method after the first
     * match; with no match nothing happens.
     */
    override fun callButtonTapped(item: ShipmentsMetaModel) {
        multiStopItineraryModel?.stops?.let{
            for (stopModel: StopModel in it){
                stopModel.shipmentsMeta?.let {itsShipmentsMeta->
                    stopModel.address?.let{itsAddress->
                        if (itsShipmentsMeta.contains(item)) {
                            phoneContainerTapped(item.waybill, itsAddress)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the phone is null or empty. Otherwise it records the interaction in the
     * view model and logger, then opens the dialer with the number prefilled; ACTION_DIAL does not
     * place the call itself.
     */
    private fun phoneContainerTapped(waybill: String?, addressModel: AddressModel) {
        if (addressModel.phone.isNullOrEmpty())
            return

        tripInfoViewModel.trackingCallInteraction(waybill ?: "", "CALL: Driver used customer\u2019s phone through exception waybill")

        loggingManager.logCallCustomer(addressModel.attentionTo, addressModel.phone.orEmpty(), waybill, "TRIP_INFO")
        val intent = Intent(Intent.ACTION_DIAL);
        intent.data = Uri.parse("tel:${addressModel.phone}")

        startActivity(intent)
    }

    /**
     * Refused with an error when the itinerary has isDeliveryStatuses true. Otherwise the flow
     * runs in order: confirmation alert, then last known location, then the status update.
     */
    override fun directionButtonTapped(item: ShipmentsMetaModel) {
        if (multiStopItineraryModel?.isDeliveryStatuses == true) {
            showErrorMessage(getString(R.string.return_shipment_to_en_route_error_message), true)
            return
        }

        AlertUtil.showAlertView(
            this,
            "",
            getString(R.string.return_shipment_to_en_route_message_2),
            object : AlertUtil.AlertActionCallBack {
                override fun doneButtonTapped() {
                    getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
                        override fun onLocation(coordinateModel: CoordinateModel?) {
                            // Builds an IN_ROUTE update stamped with the current epoch
                            // milliseconds. When no location is available, latitude and longitude
                            // fall back to -1.0.
                            val itineraryUpdateEntity =
                                ItineraryUpdateEntity(
                                    item.id ?: "",
                                    multiStopItineraryModel?.vehicleId ?: "",
                                    "IN_ROUTE",
                                    Date().time,
                                    "Return Status to the road",
                                    coordinateModel?.latitude ?: -1.0,
                                    coordinateModel?.longitude ?: -1.0,
                                    false,
                                    multiStopItineraryModel?.currentStop?.type
                                )

                            // No result is returned here; the outcome arrives through
                            // updateItineraryLiveData into onUpdateItineraryComplete.
                            tripInfoViewModel.updateStatus(itineraryUpdateEntity)
                        }
                    })
                }
            })
    }

    /**
     * LOADING shows the waiting dialog, and every other state, including a null resource, hides
     * it. SUCCESS with null data only hides the dialog and keeps the old itinerary.
     */
    fun onUpdateItineraryComplete(resource: Resource<MultiStopItineraryModel>?) {
        if (resource?.status === ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            hideLoadingDialog()

            if (resource?.status === ResourceStatus.SUCCESS) {
                resource?.data?.let {
                    multiStopItineraryModel = it
                    isRouteUpdated = true
                    refreshData()
                }
            } else if (resource?.status === ResourceStatus.ERROR) {
                showErrorMessage(resource?.errorEntity?.message, true)
            }
        }
    }

    /**
     * Recomputes only the pending count, the exception count and the exception list from the new
     * itinerary. The delivered and cash-collected labels keep the values set in onCreate.
     */
    private fun refreshData(){

        itemsModels.clear()
        val shipments = multiStopItineraryModel?.itinerariesShipments
        val pendingCount = shipments?.filter {
            it.status == Status.DISPATCHED || it.status == Status.LOADING || it.status == Status.IN_ROUTE || it.status == Status.UNLOADING
        }?.size ?: 0
        setPendingData(pendingCount.toString())

        val exceptions = shipments?.filter { it.status == Status.EXCEPTION }
        itemsModels.addAll(exceptions?.filter { it.isDropOffException } ?: arrayListOf())

        // Visibility is only ever switched to visible here, so a list that becomes empty stays
        // visible with no rows.
        if (itemsModels.isNotEmpty()){
            dataListVR.visibility = View.VISIBLE
        }
        // Unlike onCreate, the adapter is notified even when the list is empty, so rows cleared
        // above disappear.
        listRecyclerAdapter.notifyDataSetChanged()

        setExceptionData((exceptions?.size ?: 0).toString())
    }

    /**
     * Any path that calls finish, including the back button, returns the current itinerary with
     * RESULT_OK, but only after a successful update. Otherwise no result is set.
     */
    override fun finish() {
        if (isRouteUpdated) {
            val intent = Intent()
            intent.putExtra(
                "ITINERARY_MODEL",
                multiStopItineraryModel as Serializable?
            )
            setResult(Activity.RESULT_OK, intent)
        }

        super.finish()
    }

    /**
     * Builds a two-line label, value then name. The value is drawn in themeColor4 at 1.5x size and
     * the name in themeColor1. For value "12" and name "Exception", the value span covers 0..2 and
     * the name span covers 3..12, leaving the newline at index 2 unstyled.
     */
    private fun setExceptionData(value: String) {

        val exception = this.resources?.getString(R.string.exception) ?: ""
        val spannableValue = SpannableString(value + '\n' + exception)
        spannableValue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ColorUtil.getColorForTheme(
                        theme,
                        R.attr.themeColor4
                    )
                )
            ), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableValue.setSpan(
            RelativeSizeSpan(1.5f), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableValue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ColorUtil.getColorForTheme(
                        theme,
                        R.attr.themeColor1
                    )
                )
            ),
            value.length + 1,
            value.length + 1 + exception.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // setText is posted to the view's message queue, so the text appears on a later
        // main-thread pass, not synchronously.
        exceptionTextView.post {
            exceptionTextView.setText(spannableValue)
        }
    }

    /**
     * Same layout as the exception label, but the value is scaled 1.2x.
     */
    private fun setDeliveredData(value: String) {

        val delivered = this.resources?.getString(R.string.delivered) ?: ""
        val spannableValue = SpannableString(value + '\n' + delivered)
        spannableValue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ColorUtil.getColorForTheme(
                        theme,
                        R.attr.themeColor4
                    )
                )
            ), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableValue.setSpan(
            RelativeSizeSpan(1.2f), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableValue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ColorUtil.getColorForTheme(
                        theme,
                        R.attr.themeColor1
                    )
                )
            ),
            value.length + 1,
            value.length + 1 + delivered.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        deliveredTextView.post {
            deliveredTextView.setText(spannableValue)
        }
    }

    /**
     * Same layout, with the value drawn in themeColor15. The value may be "-- --" and not a
     * number.
     */
    private fun setCashCollectedData(value: String) {

        val cashCollected = this.resources?.getString(R.string.cash_collected) ?: ""
        val spannableValue = SpannableString(value + '\n' + cashCollected)
        spannableValue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ColorUtil.getColorForTheme(
                        theme,
                        R.attr.themeColor15
                    )
                )
            ), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableValue.setSpan(
            RelativeSizeSpan(1.2f), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableValue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ColorUtil.getColorForTheme(
                        theme,
                        R.attr.themeColor1
                    )
                )
            ),
            value.length + 1,
            value.length + 1 + cashCollected.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cashCollectedTextView.post {
            cashCollectedTextView.setText(spannableValue)
        }
    }

    /**
     * Same layout as the delivered label, for the pending count.
     */
    private fun setPendingData(value: String) {

        val pending = this.resources?.getString(R.string.pending) ?: ""
        val spannableValue = SpannableString(value + '\n' + pending)
        spannableValue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ColorUtil.getColorForTheme(
                        theme,
                        R.attr.themeColor4
                    )
                )
            ), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableValue.setSpan(
            RelativeSizeSpan(1.2f), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableValue.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ColorUtil.getColorForTheme(
                        theme,
                        R.attr.themeColor1
                    )
                )
            ),
            value.length + 1,
            value.length + 1 + pending.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        pendingTextView.post { pendingTextView.setText(spannableValue) }
    }

    /**
     * Shows nothing when the itinerary or its id is null. Otherwise it serializes a QRModel of
     * type "TRIP" holding the tripId with Gson, and hands that JSON string to the QR dialog.
     */
    private fun showQRCodeDialog() {
        multiStopItineraryModel?.id?.let {

            val qrBundle = HashMap<String, String>()
            qrBundle["tripId"] = it
            val qrModel = QRModel("TRIP", qrBundle)
            val jsonString = Gson().toJson(qrModel, QRModel::class.java)
            QrGenerator.showQrDialog(supportFragmentManager.beginTransaction(), jsonString)
        }
    }
}
