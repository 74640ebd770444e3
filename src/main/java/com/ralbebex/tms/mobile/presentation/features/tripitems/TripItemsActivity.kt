/*
 * Lists the shipments on an itinerary's current stop and sends one status update per shipment, for
 * the loading, unloading or exception pass named by the launching intent's TYPE extra. Card taps
 * arrive through adapter callbacks. From there they open ExceptionActivity,
 * MultiItemsDetailsActivity or the payment method dialog, or go straight to updateItineraryStatus.
 * Child results return in onActivityResult and become ItineraryUpdateEntity or
 * UpdateMultiItemsEntity requests on TripItemsViewModel. Both view-model LiveData streams feed
 * onUpdateItineraryComplete, which records the confirmed shipment, refreshes the counter and list,
 * and closes the screen once the whole stop is confirmed.
 */
package com.ralbebex.tms.mobile.presentation.features.tripitems

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel
import com.ralbebex.tms.mobile.presentation.features.collectcash.CollectCashActivity
import com.ralbebex.tms.mobile.presentation.features.collectcash.MethodSelectionFragment
import com.ralbebex.tms.mobile.presentation.features.exception.ExceptionActivity
import com.ralbebex.tms.mobile.presentation.features.multiitemsdetails.MultiItemsDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.ShipmentDetailsFragment
import java.util.Date

/**
 * Serves as its own listener for clicks, item cards, error alerts and payment method selection, so
 * each flow below starts from one of these overrides.
 */
class TripItemsActivity : BaseActivity(), View.OnClickListener,
    ShipmentDetailsFragment.ShipmentDetailsCallback, TripItemsAdapter.ItemCardListener,
    BaseActivity.ErrorAlertCallBack, MethodSelectionFragment.MethodSelectionCallback {

    /**
     * Ids of shipments whose update the server confirmed, each kept once. When its size reaches
     * the number of shipments on the current stop, the screen closes itself. Because itemsList is
     * cut down by the search filter, its size is not used for this.
     */
    private val updatedShipments = arrayListOf<String>()

    private lateinit var backButton: ImageButton
    private lateinit var quantityTextView: AppCompatTextView
    private lateinit var actionButton: AppCompatButton
    private lateinit var shipmentsDataListVR: androidx.recyclerview.widget.RecyclerView
    /**
     * The itinerary's current stop. Its shipmentsMeta is the unfiltered source that search
     * rebuilds from and that the auto-close check counts against.
     */
    private var load: StopModel? = null
    private lateinit var bottomContainer: LinearLayout
    private lateinit var searchButton: ImageButton
    private lateinit var searchTextField: AppCompatEditText
    private var shipmentModel: ShipmentsMetaModel? = null

    /**
     * The launching intent must carry a non-empty TYPE naming a Status constant, because onCreate,
     * the adapter and every update read this value.
     */
    lateinit var scannerType: Status

    /**
     * Request codes that onActivityResult uses to tell the child activities' results apart.
     */
    private val COLLECT_CASH_REQUEST_CODE = 9124
    private val POS_REQUEST_CODE = 9122
    private val EXCEPTION_REQUEST_CODE = 9126
    private val MULTI_ITEMS_REQUEST_CODE = 7123

    /**
     * Used whenever a shipment has no currencyCode of its own.
     */
    var defaultCurrency = "SAR"
    lateinit var tripItemsViewModel: TripItemsViewModel
    var multiStopItineraryModel: MultiStopItineraryModel? = null
    /**
     * Only one multi-item request can be parked at a time; parking another overwrites the previous
     * one.
     */
    var saveMultiItemRequest: UpdateMultiItemsEntity? = null
    private lateinit var tripItemsAdapter: TripItemsAdapter
    /**
     * This is the same list instance handed to the adapter. It is only cleared and refilled in
     * place, then the adapter is told to reload, so it must not be reassigned.
     */
    private lateinit var itemsList: ArrayList<ShipmentsMetaModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_items)

        backButton = findViewById(R.id.button_back)
        errorView = findViewById(R.id.error_view)
        quantityTextView = findViewById(R.id.quantity_count_text_view)
        actionButton = findViewById(R.id.action_button)
        shipmentsDataListVR = findViewById(R.id.rv_shipment_items)
        bottomContainer = findViewById(R.id.bottom_container)
        searchTextField = findViewById(R.id.search_text_field)
        searchButton = findViewById(R.id.button_search)

        val scannerTypeString = intent.getStringExtra("TYPE")
        if (scannerTypeString.isNullOrEmpty().not()) {
            // Status.valueOf throws for any string that is not exactly a constant name.
            scannerType = Status.valueOf(scannerTypeString!!)
        }

        backButton.setOnClickListener(this)
        actionButton.setOnClickListener(this)

        // Built from the base activity's viewModelFactory; profileId is copied in so the view
        // model can use it for its requests.
        tripItemsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TripItemsViewModel::class.java)
        tripItemsViewModel.profileId = profile?.profileId
        // Both streams emit Resource<Triple<...>> and share one handler. The !! means a null
        // emission throws rather than being ignored.
        tripItemsViewModel.updateItineraryLiveData.observe(this, Observer {
            onUpdateItineraryComplete(it!!)
        })

        tripItemsViewModel.updateMultiItemsLiveData.observe(this, Observer {
            onUpdateItineraryComplete(it!!)
        })

        // The safe cast yields null when the extra is missing or of another type; load is then
        // null and the list stays empty.
        multiStopItineraryModel = intent.getSerializableExtra("ITINERARY_MODEL") as? MultiStopItineraryModel
        itemsList = arrayListOf()
        shipmentsDataListVR.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        load = multiStopItineraryModel?.currentStop

        // Loading shows the highest status.sort first, and the other passes show the lowest first,
        // with a null status counting as 0. For example, sorts 2, 0, 1 become 2, 1, 0 on loading.
        // The stop's own list is sorted in place before it is copied.
        load?.shipmentsMeta?.let {
            if (scannerType == Status.LOADING) {
                it.sortByDescending { it.status?.sort ?: 0 }
            } else {
                it.sortBy { it.status?.sort ?: 0 }
            }
            itemsList.addAll(it)
        }

        // The adapter keeps a reference to itemsList, which is why later updates only mutate that
        // list and call reloadData.
        tripItemsAdapter = TripItemsAdapter(this, itemsList, this, scannerType)
        shipmentsDataListVR.adapter = tripItemsAdapter

        actionButton.text =
            resources.getString(R.string.picking_order_item_scanner_confirm_button_title)
        actionButton.background = resources.getDrawable(R.drawable.import_button_rounded_bd)

        // Counts items already in this pass's status or in EXCEPTION. Five items with two LOADING
        // and one EXCEPTION on a loading pass give 3.
        setQuantityText(itemsList.filter { it.status == scannerType || it.status == Status.EXCEPTION }.size)

        // Only the keyboard's search action is consumed (true); any other action returns false and
        // keeps its default handling.
        searchTextField.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchForItem(view.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        searchButton.setOnClickListener {
            searchForItem(searchTextField.text.toString())
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(searchTextField.windowToken, 0)
    }

    /**
     * Always rebuilds from the stop's full list, so an empty query restores every shipment. It
     * returns before clearing when the stop or its shipmentsMeta is null, leaving the current list
     * shown.
     */
    private fun searchForItem(searchText: String) {
        hideKeyboard()
        var loadShipmentsMeta = load?.shipmentsMeta ?: return
        itemsList.clear()

        if (searchText.isNotEmpty()) {
            // A case-sensitive substring match on load.identifier. Shipments with a null
            // identifier never match, and the filtered result is a new ArrayList, so the stop's
            // list is not cut down.
            loadShipmentsMeta = ArrayList(loadShipmentsMeta.filter {
                Log.d("SEARCH_WAYBILL","${it.load?.identifier} == $searchText , ${it.load?.identifier?.contains(searchText) == true}")
                it.load?.identifier?.contains(searchText) ?: false
            })
        }

        // With an empty query this sorts the stop's own list in place, the same as in onCreate.
        if (scannerType == Status.LOADING) {
            loadShipmentsMeta.sortByDescending { it.status?.sort ?: 0 }
        } else {
            loadShipmentsMeta.sortBy { it.status?.sort ?: 0 }
        }
        itemsList.addAll(loadShipmentsMeta)

        tripItemsAdapter.reloadData(false)
    }

    /**
     * The result comes back under EXCEPTION_REQUEST_CODE with EXCEPTION_REASON and SHIPMENT_ID
     * extras.
     */
    private fun showExceptionsListFragment(model: ShipmentsMetaModel) {
        val intent = Intent(this, ExceptionActivity::class.java)
        intent.putExtra("SHIPMENT_MODEL", model)
        startActivityForResult(intent, EXCEPTION_REQUEST_CODE)
    }

    /**
     * The result comes back under MULTI_ITEMS_REQUEST_CODE with TYPE and SHIPMENT extras, plus
     * counts for a confirm.
     */
    private fun showMultiItemsDetailsActivity(model: ShipmentsMetaModel) {
        val intent = Intent(this, MultiItemsDetailsActivity::class.java)
        intent.putExtra("SHIPMENT_MODEL", model)
        startActivityForResult(intent, MULTI_ITEMS_REQUEST_CODE)
    }


    /**
     * Both buttons end in finish(), so every exit goes through the result set below.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> {
                finish()
            }
            R.id.action_button -> {
                actionButtonTapped()
            }
        }
    }

    /**
     * Every finish, including the automatic close after the last confirmation, reports RESULT_OK
     * with TYPE set to this pass's Status name, so the caller can tell which pass ended.
     */
    override fun finish() {
        val resultIntent = Intent()
        resultIntent.putExtra("TYPE", scannerType.name)
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }

    private fun setQuantityText(quantity: Int) {
        // The denominator is itemsList.size, so after a search it counts only the filtered items.
        val quantityText = "$quantity/${itemsList.size}"

        var actionText = resources.getString(R.string.proof_of_load)
        if (scannerType == Status.UNLOADING) {
            actionText = resources.getString(R.string.proof_of_unload)
        }

        val spannable = SpannableString("$quantityText\n$actionText")

        // With quantity 3 of 5 the text is "3/5" followed by the proof label. The size span
        // doubles only "3", while the color span below covers all of "3/5".
        spannable.setSpan(
            RelativeSizeSpan(2f), 0, quantity.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, ColorUtil.getColorForTheme(theme, R.attr.themeColor4)
                )
            ), 0, quantityText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Posting queues the text change on the view's message queue instead of setting it
        // immediately.
        quantityTextView.post {
            quantityTextView.text = spannable
        }
    }

    override fun cancelButtonTapped() {
        // Explicitly picks the ErrorAlertCallBack default, since the call must name which
        // supertype's implementation runs.
        super<BaseActivity.ErrorAlertCallBack>.cancelButtonTapped()
    }

    override fun okButtonTapped() {
        super<BaseActivity.ErrorAlertCallBack>.okButtonTapped()
    }

    private fun actionButtonTapped() {
        finish()
    }

    /**
     * Every emission first hides the error view. LOADING shows the waiting dialog, and any other
     * status (or a null resource) hides it. Only SUCCESS updates local state, and ERROR shows the
     * server message with this activity as the alert callback.
     */
    private fun onUpdateItineraryComplete(resource: Resource<Triple<String, String, Boolean>>?) {
        hideErrorView(true)
        if (resource?.status == ResourceStatus.LOADING) {
            val loadingResourcesId = R.string.dialog_waiting
            showLoadingDialog(resources.getString(loadingResourcesId))
        } else {
            hideLoadingDialog()
            var shipmentId: String? = null
            var status: String? = null
            var shouldUpdate: Boolean? = null

            if (resource?.status == ResourceStatus.SUCCESS) {
                shipmentModel = null
                // The Triple carries the shipment id first and the new status name second; these
                // drive handleUpdatedItinerary.
                shipmentId = resource.data?.first
                status = resource.data?.second
                shouldUpdate = resource.data?.third
                handleUpdatedItinerary(shipmentId, status)
            } else if (resource?.status == ResourceStatus.ERROR) {
                showErrorMessage(resource.errorEntity?.message, true, this)
            }
        }
    }

    /**
     * A null shipment id changes nothing. Otherwise the id is recorded once, the matching item
     * takes the new status, and the counter and list are refreshed.
     */
    private fun handleUpdatedItinerary(shipmentId: String?, status: String?) {
        shipmentId?.let {
            if (updatedShipments.contains(shipmentId).not()) {
                updatedShipments.add(shipmentId)
            }

            itemsList.forEach {
                if (shipmentId == it.id) {
                    // The server's status string must name a Status constant, or valueOf throws.
                    it.status = Status.valueOf(status!!)
                }
            }
            val isStatusItem =
                itemsList.filter { it.status == scannerType || it.status == Status.EXCEPTION }
            setQuantityText(isStatusItem.size)
            val shouldUpdate = scannerType == Status.EXCEPTION
            // The adapter is asked for a full update only on the exception pass.
            tripItemsAdapter.reloadData(shouldUpdate)

            // If a stop has 4 shipments and a search shows only 1, the screen still waits for 4
            // distinct confirmed ids. itemsList.size is used only when the stop has no
            // shipmentsMeta.
            if (updatedShipments.size == (load?.shipmentsMeta?.size ?: itemsList.size)) {
                actionButtonTapped()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                COLLECT_CASH_REQUEST_CODE -> {
                    data?.let {
                        // The location is fetched before the extras are read. Empty shipment id or
                        // status sends nothing, and a missing amount reads as -1.0.
                        getLastKnownLocation(object : LocationCallBackListener {
                            override fun onLocation(location: CoordinateModel?) {
                                val shipmentId = it.getStringExtra("SHIPMENT_ID") ?: ""
                                val status = it.getStringExtra("STATUS") ?: ""
                                val collectedCash = it.getDoubleExtra("CASH_ON_DELIVERY", -1.0)

                                if (shipmentId.isNotEmpty() && status.isNotEmpty()) {
                                    val vehicleId = multiStopItineraryModel?.vehicleId ?: ""
                                    // The currency comes from the stop's matching shipment,
                                    // falling back to defaultCurrency. Collecting 150.0 in SAR
                                    // gives the message "CashCollect|150.0|SAR".
                                    val currencyCode = load?.shipmentsMeta?.firstOrNull { it.id == shipmentId }?.currencyCode ?: defaultCurrency
                                    var message =
                                        "CashCollect|${collectedCash}|${currencyCode}"
                                    // A shipment returned as EXCEPTION reports uncollected cash
                                    // instead of an amount.
                                    if (status == "EXCEPTION") {
                                        message = "DROPOFF:CASH_NOT_COLLECTED"
                                    }
                                    val updateItinerary = ItineraryUpdateEntity(
                                        shipmentId,
                                        vehicleId,
                                        status,
                                        Date().time,
                                        message,
                                        location?.latitude ?: -1.0,
                                        location?.longitude ?: -1.0,
                                        false, multiStopItineraryModel?.currentStop?.type
                                    )

                                    // A multi-item request parked for this shipment while the
                                    // payment method was chosen takes this update and is then
                                    // cleared, so it goes out once. With nothing parked for it,
                                    // the single-shipment update is sent instead.
                                    saveMultiItemRequest?.takeIf { it.update?.shipmentId == shipmentId }?.let {
                                        it.update = updateItinerary
                                        tripItemsViewModel.bulkMultiItemsAction(it)
                                        saveMultiItemRequest = null
                                    } ?: kotlin.run {
                                        updateItineraryStatus(updateItinerary)
                                    }
                                }
                            }
                        })
                    }
                }
                POS_REQUEST_CODE -> {
                    data?.let {
                        // A POS result needs a transaction number to be sent. For example, 150.0
                        // SAR with number T1 becomes "amount|150.0|SAR|T1|pos"; here the location
                        // is fetched only after the extras are checked.
                        val shipmentId = it.getStringExtra("SHIPMENT_ID") ?: ""
                        val status = it.getStringExtra("STATUS") ?: ""
                        val collectedCash = it.getDoubleExtra("CASH_ON_DELIVERY", -1.0)
                        val transactionNumber = it.getStringExtra("TRXnumber") ?: ""

                        if (shipmentId.isNotEmpty() && status.isNotEmpty() && transactionNumber.isNotEmpty()) {
                            getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
                                override fun onLocation(location: CoordinateModel?) {
                                    val vehicleId = multiStopItineraryModel?.vehicleId ?: ""
                                    val currencyCode = load?.shipmentsMeta?.firstOrNull { it.id == shipmentId }?.currencyCode ?: defaultCurrency
                                    var message =
                                        "amount|${collectedCash}|${currencyCode}|${transactionNumber}|pos"
                                    if (status == "EXCEPTION") {
                                        message = "DROPOFF:CASH_NOT_COLLECTED"
                                    }
                                    val updateItinerary = ItineraryUpdateEntity(
                                        shipmentId,
                                        vehicleId,
                                        status,
                                        Date().time,
                                        message,
                                        location?.latitude ?: -1.0,
                                        location?.longitude ?: -1.0,
                                        false, multiStopItineraryModel?.currentStop?.type
                                    )

                                    saveMultiItemRequest?.takeIf { it.update?.shipmentId == shipmentId }?.let {
                                        it.update = updateItinerary
                                        tripItemsViewModel.bulkMultiItemsAction(it)
                                        saveMultiItemRequest = null
                                    } ?: kotlin.run {
                                        updateItineraryStatus(updateItinerary)
                                    }
                                }

                            })
                        } else if (shipmentId.isNotEmpty()
                            && status.isNotEmpty()
                            && it.getBooleanExtra("UPDATED_STATUS", false)
                        ) {
                            handleUpdatedItinerary(shipmentId, status)
                        }
                    }

                }
                EXCEPTION_REQUEST_CODE -> {
                    data?.let {
                        // A missing reason becomes "N/A". DAMAGED with an id goes to
                        // damageActionTapped, and every other reason becomes the exception
                        // message.
                        val type = it.getStringExtra("EXCEPTION_REASON") ?: "N/A"
                        val shipmentId = it.getStringExtra("SHIPMENT_ID")
                        if (type == "DAMAGED" && shipmentId != null) {
                            damageActionTapped(shipmentId)
                        } else {
                            onSelectedMessage(type, shipmentId)
                        }

                    }
                }
                MULTI_ITEMS_REQUEST_CODE -> {
                    data?.let {
                        val type = it.getStringExtra("TYPE")
                        // The shipment comes back serialized, so it is a copy separate from the
                        // one in itemsList. Only its id is used to send updates.
                        val shipment = it.getSerializableExtra("SHIPMENT") as? ShipmentsMetaModel
                        if (shipment != null) {
                            if (type == "EXCEPTION_ACTION") {
                                showExceptionsListFragment(shipment)
                            } else if (type == "CONFIRM_ACTION") {
                                val successfulItemsCount = it.getDoubleExtra("SUCCESSFUL_ITEMS_COUNT", 0.0)
                                val tempExceptionItemsMap = it.getSerializableExtra("EXCEPTION_ITEMS") as? HashMap<String, Double>
                                val exceptionItemsMap = tempExceptionItemsMap?:HashMap()

                                // Zero successful items with at least one exception marks the
                                // whole shipment as an exception. For example, {"Broken": 2.0}
                                // becomes the message "Broken: 2.0"; the join follows the
                                // HashMap's unspecified order.
                                if(successfulItemsCount == 0.0 && exceptionItemsMap.size > 0){
                                    val exceptionText = exceptionItemsMap.entries.map {
                                        "${it.key}: ${it.value}"
                                    }.joinToString(separator = ", ")

                                    onSelectedMessage(exceptionText, shipment.id)
                                }else{
                                    // Any successful count, or no exceptions at all, goes through
                                    // the bulk multi-item request.
                                    handleMultiItemUpdateCase(successfulItemsCount, shipment, exceptionItemsMap)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun itemCardTapped(item: ShipmentsMetaModel) {
        // Pickup-status or IN_ROUTE items open the item details. On the exception pass, EXCEPTION
        // items do too, and every other tap does nothing.
        if (item.isPickupStatus || item.status == Status.IN_ROUTE) {
            showMultiItemsDetailsActivity(item)
        } else if (scannerType == Status.EXCEPTION && item.status == Status.EXCEPTION) {
            showMultiItemsDetailsActivity(item)
        }
    }

    override fun showExceptions(item: ShipmentsMetaModel) {
        showExceptionsListFragment(item)
    }

    override fun confirmActionTapped(item: ShipmentsMetaModel, scannerType: String) {
        // The update uses this activity's scannerType.
        updateStatusAction(item)
    }

    /**
     * The chosen method comes back through MethodSelectionCallback: onCodSelected or onCancel.
     */
    internal fun showPaymentMethodSelectionView(item: ShipmentsMetaModel) {
        val fm = supportFragmentManager
        val methodSelectionFragment = MethodSelectionFragment.newInstance()
        val bundle = Bundle()
        bundle.putSerializable("SHIPMENT_MODEL", item)
        methodSelectionFragment.arguments = bundle
        methodSelectionFragment.show(fm, "payment_method_dialog_fragment")
    }

    /**
     * The location is fetched before branching, even though the payment method branch does not use
     * it.
     */
    private fun updateStatusAction(item: ShipmentsMetaModel) {
        getLastKnownLocation(object : LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                // A cash-on-delivery drop-off that is not a return (a null isReturnItem counts as
                // not a return) first asks for the payment method. The update is then sent from
                // the cash or POS result.
                if (item.isCashOnDelivery && scannerType == Status.UNLOADING && item.isReturnItem != true) {
                    Log.d("codTest", "true")
                    showPaymentMethodSelectionView(item)
                } else {
                    // Vehicle id is "N/A" and the status is the pass's own Status name. Only the
                    // exception pass adds the "RETURN_UNLOAD" message.
                    val itinerary = ItineraryUpdateEntity(
                        item.id ?: "",
                        "N/A",
                        scannerType.name,
                        Date().time,
                        if (scannerType == Status.EXCEPTION) {
                            "RETURN_UNLOAD"
                        } else {
                            null
                        },
                        location?.latitude ?: -1.0,
                        location?.longitude ?: -1.0,
                        false, multiStopItineraryModel?.currentStop?.type
                    )

                    updateItineraryStatus(itinerary)
                }
            }

        })
    }

    /**
     * Every single-shipment update goes through here, so each one is logged before it is sent.
     */
    internal fun updateItineraryStatus(itinerary: ItineraryUpdateEntity) {
        var mStatus = ""
        // mStatus is DISPATCHED on loading, IN_ROUTE on unloading and empty otherwise; it goes
        // only to the log call.
        if (scannerType == Status.LOADING) {
            mStatus = "DISPATCHED"
        } else if (scannerType == Status.UNLOADING) {
            mStatus = "IN_ROUTE"
        }

        loggingManager.logUpdateShipmentStatus(
            itinerary.shipmentId,
            mStatus,
            itinerary.status,
            itinerary.message,
            multiStopItineraryModel?.id ?: ""
        )


        // The flag is computed before this shipment's confirmation is recorded. With 3 items and 2
        // confirmed, sending the third passes 2 == 3, which is false.
        tripItemsViewModel.updateStatus(itinerary, updatedShipments.size == itemsList.size)
    }

    /**
     * Always sends status EXCEPTION. A null shipment id sends nothing, and a null message is
     * interpolated as the text "null".
     */
    private fun onSelectedMessage(message: String?, shipmentId: String?) {
        getLastKnownLocation(object : LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                shipmentId?.let {
                    val vehicleId = multiStopItineraryModel?.vehicleId ?: ""
                    val itinerary = ItineraryUpdateEntity(
                        it,
                        vehicleId, "EXCEPTION", Date().time, when (scannerType) {
                            Status.LOADING -> {
                                "PICKUP:$message"
                            }
                            Status.UNLOADING -> {
                                "DROPOFF:$message"
                            }
                            else -> {
                                message
                            }
                        },
                        location?.latitude ?: -1.0, location?.longitude ?: -1.0, false, multiStopItineraryModel?.currentStop?.type
                    )
                    updateItineraryStatus(itinerary)
                }
            }

        })
    }

    override fun damageActionTapped(shipmentId: String) {}


    /**
     * A null shipment id throws from the !!.
     */
    private fun handleMultiItemUpdateCase(
        succesfulItemsCount: Double,
        shipment: ShipmentsMetaModel,
        exceptionItemsMap: HashMap<String, Double>
    ) {
        getLastKnownLocation(object : LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                val itinerary = ItineraryUpdateEntity(
                    shipment.id!!,
                    "N/A",
                    scannerType.name,
                    Date().time,
                    "N/A",
                    location?.latitude ?: -1.0,
                    location?.longitude ?: -1.0,
                    false,
                    multiStopItineraryModel?.currentStop?.type
                )
                // Carries the successful count and the per-item exception quantities alongside an
                // itinerary whose message is "N/A".
                val updateMultiItemsRequest = UpdateMultiItemsEntity(
                    succesfulItemsCount,
                    exceptionItemsMap,
                    itinerary
                )
                // Cash-on-delivery drop-offs wait for the payment method before the bulk update is sent
                if (shipment.isCashOnDelivery && scannerType == Status.UNLOADING && shipment.isReturnItem != true) {
                    showPaymentMethodSelectionView(shipment)
                    // This parked request is used and cleared by the COLLECT_CASH or POS result
                    // for this shipment.
                    saveMultiItemRequest = updateMultiItemsRequest
                } else {
                    tripItemsViewModel.bulkMultiItemsAction(updateMultiItemsRequest)
                }
            }

        })
    }

    /**
     * Cash on delivery was picked for the shipment: the amount is collected on CollectCashActivity,
     * whose result (COLLECT_CASH_REQUEST_CODE) sends the status update.
     */
    override fun onCodSelected(item: ShipmentsMetaModel) {
        // With no cashOnDelivery amount on the item, nothing is launched and no update is sent.
        item.cashOnDelivery?.let {
            val intent = Intent(this, CollectCashActivity::class.java)
            intent.putExtra("CURRENCY_CODE", item.currencyCode ?: defaultCurrency)
            intent.putExtra("CASH_ON_DELIVERY", it)
            intent.putExtra("SHIPMENT_ID", item.id)
            startActivityForResult(intent, COLLECT_CASH_REQUEST_CODE)
        }
    }

    /**
     * Dismissing the dialog sends nothing and leaves any parked saveMultiItemRequest in place.
     */
    override fun onCancel() {}
}
