package com.ralbebex.tms.mobile.presentation.features.trip

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.ConstantsConfig
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.common.locale.getStringByLocale
import com.ralbebex.tms.mobile.domain.entities.EventsName
import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverLocationEntity
import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverStatus
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PODDocumentEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.PredefinedMessages
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.EventType
import com.ralbebex.tms.mobile.presentation.base.toCoordinateEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.MapUtil
import com.ralbebex.tms.mobile.presentation.base.models.pushnotification.RemoteMessageModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.AddressModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StatusMessage
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel
import com.ralbebex.tms.mobile.presentation.features.camera.CameraActivity
import com.ralbebex.tms.mobile.presentation.features.exception.ExceptionActivity
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.otp.OTPFragment
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoActivity
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsActivity
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The activity is its own click listener, alert callback, shipment and message listener and OTP
 * callback, so the adapters, AlertUtil dialogs and OTPFragment all call straight back into it. It
 * is open, as are the loading, unloading, OTP and completion steps, so a subclass can replace
 * those steps one by one.
 */
open class TripDetailsActivity : BaseActivity(),
        View.OnClickListener,
        AlertUtil.AlertActionCallBack,
        ShipmentsAdapter.ShipmentListener, PredefinedMessagesAdapter.PredefinedMessagesListener,
        OTPFragment.OTPCallback {

    /**
     * The trip being shown; nearly every action reads its current stop. It is replaced on each
     * successful fetch, when the trip info screen returns a model, and when an exception step
     * hands over to the next stop.
     */
    var multiStopItineraryModel: MultiStopItineraryModel? = null

    private lateinit var dataListVR: RecyclerView
    private var showDropoffDialog: Boolean = false

    private lateinit var loadImage: ImageView
    private lateinit var loadType: AppCompatTextView
    private lateinit var priceTextView: AppCompatTextView
    private lateinit var loadAddressName: AppCompatTextView
    private lateinit var loadAddress: AppCompatTextView
    private lateinit var loadDate: AppCompatTextView
    private lateinit var loadDistance: AppCompatTextView
    private lateinit var actionButton: AppCompatButton
    private lateinit var secondActionButton: AppCompatButton

    private lateinit var googleMapImage: ImageView
    private lateinit var tripContainer: RelativeLayout
    private lateinit var completeTripContainer: RelativeLayout
    private lateinit var tripDetailsButton : ImageButton

    private lateinit var mapContainer: LinearLayout
    private lateinit var loadContainer: LinearLayout
    private lateinit var navigationButton: ImageButton
    private lateinit var infoButton: ImageButton
    private lateinit var exceptionButton: ImageButton
    private lateinit var tripCodeView: AppCompatTextView

    /**
     * Set by setupActions when it sees a RETURN stop on an in-progress trip; while it is true,
     * onCloseTripAction leaves the screen open instead of finishing it.
     */
    private var isReturnTrip = false
    private var isExceptionUnLoaded = false

    /**
     * Request codes for the child screens; onActivityResult tells results apart by these values
     * alone, so they must stay distinct from each other and from REQUEST_CAMERA_VIEW.
     */
    val SIGNATURE_REQUEST_CODE = 1264
    val SCANNER_REQUEST_CODE = 1265
    val EXCEPTION_REQUEST_CODE = 9126
    val TRIP_INFO_REQUEST_CODE = 7149

    /**
     * Passed into every DELIVERED and STATION status update built here; setupActions resets it to
     * false on LOADING and UNLOADING stops.
     */
    var shouldUpdateAddress:Boolean = false

    /**
     * Makes setData run only once: onUpdateItineraryComplete calls setData only while this is
     * false, so the adapter and the user info request are not rebuilt on later fetches.
     */
    private var isTripDataSetUped = false

    /**
     * When true, the next onResume skips refetchData and only clears the flag. It is set before
     * opening screens whose results are handled in onActivityResult, and cleared again when the
     * unloading scanner is opened.
     */
    private var keepLoadingAfterProofAddition = false

    /**
     * Present when the screen is opened with a TRIP_ID extra; only then can the trip be refetched.
     * Without it the screen runs on the serialized model from the intent, and refetches triggered
     * by resume or push messages do nothing.
     */
    private var tripId:String? = null

    lateinit var shipmentsAdapter: ShipmentsAdapter

    /**
     * Given name from the user info request, set in processUserInfoStatusResult and inserted into
     * the predefined WhatsApp messages; it stays empty until that request succeeds.
     */
    private var userName = ""

    /**
     * Whether the driver has already reported arrival at the current pickup, return location or
     * drop-off. The pickup and drop-off flags are also saved in localeHelper per trip and stop and
     * read back after each fetch, so the button label survives leaving the screen; the return flag
     * lives only in memory.
     */
    private var arrivedToPickUp:Boolean = false
    private var arrivedToReturnLocation:Boolean = false
    private var arrivedToDropoff:Boolean = false

    /**
     * Server model held back during an exception step when every shipment of the stop on screen
     * ended in EXCEPTION; the next action tap swaps it in as multiStopItineraryModel and
     * refetches.
     */
    private var updatedModel: MultiStopItineraryModel? = null

    /**
     * Stop id recorded by the last setupActions; onUpdateItineraryComplete compares it with the
     * fetched stop id to tell whether the trip has moved on to another stop.
     */
    private var currentStopId: String? = null

    /**
     * Set once a shipment is reported as an exception; while set, successful fetches are checked
     * for a stop whose shipments are all exceptions, and the button then offers departure.
     */
    private var isExceptionStep:Boolean = false

    /**
     * Asks the next successful fetch to notify shipmentsAdapter; set when an exception step hands
     * over to the next stop.
     */
    var notifyView:Boolean = false

    /**
     * Last OTP attempt count and response reported by OTPFragment through onOTPConfirmTapped; only
     * the response's valid flag decides whether unloading starts.
     */
    var numberOfTries: Int = 0

    var confirmationResponse: ConfirmationResponseEntity? = null

    /**
     * Uri returned by CameraActivity as IMAGE_URI; set in onActivityResult just before onAddPhoto
     * is reached.
     */
    var imageFilePath: Uri? = null

    lateinit var tripDetailsViewModel: TripDetailsViewModel

    /**
     * The same list instance is given to shipmentsAdapter in setData; later code clears and
     * refills it in place and then notifies the adapter, and never assigns a new list.
     */
    lateinit var itemsModels: ArrayList<ShipmentsMetaModel>

    private val REQUEST_CAMERA_VIEW = 2753
    
    /**
     * Binds views, wires the observers and then loads the trip. With a TRIP_ID extra the trip is
     * fetched and setData waits for the first successful result; otherwise the serialized
     * ITINERARY_MODEL is used at once, its stored arrival flags are restored when both ids are
     * known, and setData runs directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_details)
        googleMapImage = findViewById(R.id.google_map_image)
        tripContainer = findViewById(R.id.current_trip_container)
        loadImage = findViewById(R.id.load_image)
        loadType = findViewById(R.id.load_type)
        priceTextView = findViewById(R.id.price_text_view)
        loadAddressName = findViewById(R.id.load_address_name)
        loadAddress = findViewById(R.id.load_address)
        loadDate = findViewById(R.id.load_date)
        loadDistance = findViewById(R.id.load_distance)
        actionButton = findViewById(R.id.action_button)
        loadContainer = findViewById(R.id.load_container)
        navigationButton = findViewById(R.id.navigation_button)
        infoButton = findViewById(R.id.info_button)
        secondActionButton = findViewById(R.id.second_action_button)
        exceptionButton = findViewById(R.id.exception_button)
        tripDetailsButton = findViewById(R.id.trip_details_button)
        completeTripContainer = findViewById(R.id.complete_trip_container)
        mapContainer = findViewById(R.id.map_container)
        tripCodeView = findViewById(R.id.trip_code)
        secondActionButton.setOnClickListener(this)
        exceptionButton.setOnClickListener(this)
        tripDetailsButton.setOnClickListener(this)
        // The info button starts hidden; setupActions shows it for a trip under way and hides it
        // again for confirmed, ordered or dispatched trips.
        infoButton.visibility = View.GONE
        infoButton.setOnClickListener(this)

        navigationButton.setOnClickListener(this)
        dataListVR = findViewById(R.id.recycler_view_items_list)
        actionButton.setOnClickListener(this)

        // Shipments are laid out as a horizontal strip.
        dataListVR.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)

        // Observers use this activity as lifecycle owner, so a result posted while the screen is
        // stopped is delivered when it starts again.
        tripDetailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TripDetailsViewModel::class.java)
        tripDetailsViewModel.updateItineraryLiveData.observe(this){
            onUpdateItineraryComplete(it)
        }
        // Drives the progress dialog from progress events: LOADING shows the value, SUCCESS hides
        // the dialog and ERROR changes nothing. Any waiting dialog is closed first so the two
        // never show together.
        tripDetailsViewModel.progressUpdateLiveData.observe(this){
            hideLoadingDialog()
            // A progress event without a value counts as 0.
            var progress = it.data?:0
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    this.hideProgressDialog()
                }
                ResourceStatus.LOADING -> {
                    this.showProgressDialog(progress)
                }
                ResourceStatus.ERROR -> {
                // Do Nothing for now
                }
            }
        }
        tripDetailsViewModel.userInfoLiveData.observe(this) {
            this.processUserInfoStatusResult(it)
        }

        // Hands the signed-in profile id to the view model; it is null when no profile is loaded.
        tripDetailsViewModel.profileId = profile?.profileId
        showDropoffDialog = intent.getBooleanExtra("SHOW_DROPOFF_DIALOG", false)
        itemsModels = arrayListOf()
        tripId = intent.getStringExtra("TRIP_ID")

        if (!tripId.isNullOrEmpty()) {
            tripDetailsViewModel.fetchTripsInfo(tripId!!)
        } else {
            // The as? cast gives null for a missing extra or another type. setData then still runs
            // with null, and setupActions, finding no stop status, shows the finish-trip view.
            multiStopItineraryModel = intent.getSerializableExtra("ITINERARY_MODEL") as? MultiStopItineraryModel
            val vehicleId = multiStopItineraryModel?.id
            val stopId = multiStopItineraryModel?.currentStop?.stopId
            if (vehicleId != null && stopId != null) {
                arrivedToPickUp = localeHelper.isArrivedToPickup(vehicleId,stopId)
                arrivedToDropoff = localeHelper.isArrivedToDropOff(vehicleId,stopId)
            }
            setData(multiStopItineraryModel)
        }
    }


    /**
     * Builds the per-trip state that setupActions relies on: the trip code line, the view model's
     * current model, the map preview and shipmentsAdapter. It then requests the user's details,
     * which fill userName for messages, and chooses the actions for the current stop.
     */
    private fun setData(trip: MultiStopItineraryModel?) {
        isTripDataSetUped = true

        tripCodeView.visibility = View.GONE
        if(!trip?.tripCode.isNullOrEmpty()) {
            tripCodeView.visibility = View.VISIBLE
            tripCodeView.text = trip?.tripCode
        }
        tripDetailsViewModel.currentModel = trip
        multiStopItineraryModel = trip
        val currentStop = trip?.currentStop
        fetchGoogleImage(currentStop?.type, currentStop?.address)

        val poDocumentEntity = arrayListOf<PODDocumentEntity>()
        poDocumentEntity.addAll(localeHelper.getPODDocuments())
        // Waybills of the proof documents stored in localeHelper go to the adapter; a document
        // without a waybill contributes an empty string.
        val wayBills = poDocumentEntity.map { it.waybill?:"" }

        shipmentsAdapter = ShipmentsAdapter(
                this,
                itemsModels,
                currentStop?.stopStatus,
                currentStop?.type,
                currentStop?.address,
                this,
                wayBills
        )
        dataListVR.adapter = shipmentsAdapter

        tripDetailsViewModel.getUserInfoData()

        setupActions()
    }

    /**
     * Refreshes the trip on every return to the screen except the one right after
     * keepLoadingAfterProofAddition was set; that resume only clears the flag.
     */
    override fun onResume() {
        super.onResume()

        if (keepLoadingAfterProofAddition == false) {
            refetchData()
        } else  {
            keepLoadingAfterProofAddition = false
        }
    }

    /**
     * A push message only triggers a refetch of a trip known by id; the message contents are not
     * read.
     */
    override fun onReceiveUpdateUI(messageModel: RemoteMessageModel?) {
        if (!tripId.isNullOrEmpty()){
            val message = getString(R.string.dialog_waiting)
            showLoadingDialog(message)
            tripDetailsViewModel.fetchTripsInfo(tripId!!)
        }
    }

    /**
     * Refetches only once shipments are listed or the stop is a RETURN stop. On the first resume
     * after onCreate itemsModels is still empty, so the fetch onCreate started is not sent a
     * second time.
     */
    private fun refetchData() {
        val currentStop = multiStopItineraryModel?.currentStop
        if (!itemsModels.isEmpty() || currentStop?.type == StopModel.StopType.RETURN) {
            if (!tripId.isNullOrEmpty()) {
                val message = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(message)
                tripDetailsViewModel.fetchTripsInfo(tripId!!)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.action_button -> actionButtonTapped()
            R.id.exception_button -> exceptionActionButtonTapped()
            R.id.info_button -> infoButtonTapped()
            R.id.navigation_button -> navigationButtonTapped()
            R.id.trip_details_button -> tripDetailsButtonTapped()
        }
    }

    /**
     * Opens the itinerary details screen for the current model with HIDE_ACTIONS set; no result is
     * expected back.
     */
    private fun tripDetailsButtonTapped() {
        val tripDetailsIntent = Intent(this, ItineraryDetailsActivity::class.java)
        tripDetailsIntent.putExtra("ITINERARY_MODEL", multiStopItineraryModel)
        tripDetailsIntent.putExtra("HIDE_ACTIONS", true)
        startActivity(tripDetailsIntent)
    }

    /**
     * The exception screen is opened for the whole trip; in onActivityResult a result without
     * SHIPMENT_ID is applied to the trip rather than to one shipment.
     */
    private fun exceptionActionButtonTapped() {
        keepLoadingAfterProofAddition = true
        val intent = Intent(this, ExceptionActivity::class.java)
        intent.putExtra("TRIP_EXCEPTION", true)
        startActivityForResult(intent, EXCEPTION_REQUEST_CODE)
    }

    /**
     * Dials the shipment's contact only when it has a phone number; a CALL interaction is recorded
     * and the call logged first. ACTION_DIAL opens the dialer with the number filled in and does
     * not place the call itself.
     */
    override fun phoneContainerTapped(shipmentMeta: ShipmentsMetaModel) {
        val phoneNumber = shipmentMeta.phone
        if (!phoneNumber.isNullOrEmpty()) {
            tripDetailsViewModel.trackingCustomerInteraction(shipmentMeta.waybill
                ?: "", "CALL: Driver used customer\u2019s phone through exception waybill", "CALL")
            loggingManager.logCallCustomer(shipmentMeta.attentionTo, phoneNumber, shipmentMeta.waybill, "TRIP_DETAILS")
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        }
    }

    override fun exceptionButtonTapped(shipmentMeta: ShipmentsMetaModel) {
        showExceptionsListFragment(shipmentMeta)
    }

    /**
     * In onActivityResult a result that carries SHIPMENT_ID sends its reason to onSelectedMessage
     * for that one shipment.
     */
    private fun showExceptionsListFragment(model: ShipmentsMetaModel) {
        val intent = Intent(this, ExceptionActivity::class.java)
        intent.putExtra("SHIPMENT_MODEL", model)
        startActivityForResult(intent, EXCEPTION_REQUEST_CODE)
    }

    /**
     * The trip info screen may return an updated model, which replaces the current one; if it
     * returns none, the trip is refetched by its id.
     */
    private fun infoButtonTapped() {
        keepLoadingAfterProofAddition = true
        val intent = Intent(this, TripInfoActivity::class.java)
        intent.putExtra("ITINERARY_MODEL", multiStopItineraryModel)
        startActivityForResult(intent, TRIP_INFO_REQUEST_CODE)
    }

    /**
     * Advances the trip by one step chosen from the current model and flags; the branches are
     * tested in order and the first match wins. For example an IN_ROUTE stop with arrivedToDropoff
     * false sends the arrival event and relabels the button, and the next tap, with the flag now
     * true, opens unloading or the OTP check. Most steps finish in a location callback, so their
     * effects come after this method has returned.
     */
    fun actionButtonTapped() {
        // finish() only marks the activity to close; the rest of this method still runs.
        if (multiStopItineraryModel?.status == Status.BLOCKED) {
            finish()
        } else if (multiStopItineraryModel?.status == Status.UN_SCHEDULED) {
            finish()
        }
        val currentStop = multiStopItineraryModel?.currentStop
        val currentStatus = currentStop?.stopStatus
        var newStatus = currentStatus
        var event:EventsName? = null
        val stopId = updatedModel?.currentStop?.stopId

        // Exception hand-over: applies only after onUpdateItineraryComplete parked an updatedModel
        // whose current stop differs from the one on screen. The parked model is swapped in, the
        // drop-off flag cleared and a fresh fetch with notifyView set brings the list up to date.
        if (isExceptionStep && stopId != null && stopId != currentStopId) {
            multiStopItineraryModel = updatedModel
            isExceptionStep = false
            arrivedToDropoff = false
            updatedModel = null
            val message = resources.getString(R.string.dialog_waiting)
            showLoadingDialog(message)
            notifyView  = true
            if (!tripId.isNullOrEmpty()) {
                tripDetailsViewModel.fetchTripsInfo(tripId!!)
            }
        } else if (currentStatus == Status.IN_ROUTE) {
            // Arrival at the drop-off is already recorded, so this tap starts unloading, through
            // the OTP check when the first shipment asks for it.
            if (arrivedToDropoff) {
                val proof = multiStopItineraryModel?.currentStop?.shipmentsMeta?.firstOrNull()
                // A proof counts when its confirmationTime has time BEFORE and action UNLOADING.
                // time is compared through toString, so it matches whether it holds a string or an
                // enum named BEFORE; a null time becomes "null" and does not match.
                val firstProof = proof?.confirmationSummary?.getDeliveryProofs()?.filter { it.confirmationTime?.time.toString() == "BEFORE" && it.confirmationTime?.action == "UNLOADING" }?.firstOrNull()
                var isProof = firstProof != null
                if (isProof) {
                    otpBeforeUnloading()
                } else {
                    startUnLoadingAction()
                }
            } else {
                event = EventsName.ARRIVE_AT_LOCATION
                preUnloadDistanceCheck()
            }
        } else if (multiStopItineraryModel?.isConfirmed == true || multiStopItineraryModel?.isOrdered == true) {
            // Confirmed or ordered trips start here; the flag makes the next onResume skip one
            // refetch.
            keepLoadingAfterProofAddition = true
            newStatus = Status.DISPATCHED
            event = EventsName.START
            startTripAction()
        } else if (multiStopItineraryModel?.isDispatched == true) {
            newStatus = Status.LOADING
            if (arrivedToPickUp) {
                startLoadingAction()
            } else {
                event = EventsName.ARRIVE_AT_PICKUP
                prePickupDistanceCheck()
            }
        } else if (currentStatus == Status.LOADING && currentStop?.type == StopModel.StopType.STATION) {
            val lat = currentStop?.address?.latitude?.toDouble()
            val lon = currentStop?.address?.longitude?.toDouble()
            if (lat != null && lon != null) {
                openGoogleMapWithNavigation(lat, lon)
            }
            newStatus = Status.IN_ROUTE
            enRouteAction(StatusMessage.GO_TO_WAITING_LOCATION)
        } else if (currentStatus == Status.IN_ROUTE && currentStop?.type == StopModel.StopType.STATION) {
            val lat = currentStop?.address?.latitude?.toDouble()
            val lon = currentStop?.address?.longitude?.toDouble()
            if (lat != null && lon != null) {
                openGoogleMapWithNavigation(lat, lon)
            }
            newStatus = Status.IN_ROUTE
            enRouteAction(StatusMessage.ARRIVED_WAITING_LOCATION)
        } else if (currentStatus == Status.LOADING) {
            getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
                override fun onLocation(location: CoordinateModel?) {
                    AlertUtil.showAlertView(this@TripDetailsActivity, R.string.navigation_drawer_open, R.string.navigation_drawer_open_message, this@TripDetailsActivity)
                    event = EventsName.DEPART_PICKUP
                    newStatus = Status.IN_ROUTE
                    multiStopItineraryModel?.currentStop?.shipmentsMeta?.let {
                        EnRouteLocationCallback(it, multiStopItineraryModel?.vehicleId ?: "", StatusMessage.GO_TO_DROPOFF_LOCATION, this@TripDetailsActivity, arrayListOf()).onLocation(location)
                    }
                    val locationId = multiStopItineraryModel?.currentStop?.locationId
                    tripDetailsViewModel.triggerEvent(
                        TriggerEventEntity(departureTime = Date().time, updatedCoordinates =  location?.toCoordinateEntity(),
                            eventType = EventType.DEPART_LOCATION,
                            itineraryId = multiStopItineraryModel?.id ?: "N/A",
                            locationId = locationId,
                            timestamp = Date().time,
                            coordinate =  location?.toCoordinateEntity()
                        )
                    )
                }
            })
        } else if (currentStatus == Status.UNLOADING) {
            // An UNLOADING stop completes only when every unloading shipment has a proof; see
            // onCompleteAction.
            onCompleteAction()
        } else if (currentStop?.type == StopModel.StopType.RETURN && arrivedToReturnLocation == false && multiStopItineraryModel?.status == Status.IN_PROGRESS) {
            arrivedToReturnLocation = true
            actionButton.text =  this.getString(R.string.request_to_close)
        } else if (currentStop?.type == StopModel.StopType.RETURN && arrivedToReturnLocation == true && multiStopItineraryModel?.status == Status.IN_PROGRESS) {
            onCloseTripAction()
        } else if (currentStatus == Status.DELIVERED
                || currentStatus == null
                || currentStatus == Status.EXCEPTION
                || multiStopItineraryModel?.status == Status.DELIVERED
                || multiStopItineraryModel?.status == Status.PENDING_CLOSE
                || multiStopItineraryModel?.status == Status.BLOCKED
                || multiStopItineraryModel?.status == Status.UN_SCHEDULED) {
            // Every finished or stopped state, including a stop with no status at all, requests
            // closing the trip.
            onCloseTripAction()
        }


    }

    /**
     * Shows OTPFragment as a dialog with the trip, the profile id and the UNLOADING type in its
     * arguments; its answer comes back through onOTPConfirmTapped.
     */
    open fun otpBeforeUnloading() {
        val fragment = OTPFragment.newInstance()
        val bundle = Bundle()
        bundle.putSerializable("ITINERARY_MODEL", multiStopItineraryModel)
        bundle.putString("PROFILE_ID", profile?.profileId)
        bundle.putString("TYPE", "UNLOADING")
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "drop_off_qr_code_fragment")
    }
    /**
     * Requests closing with the last known location, sending an empty id when the model has none,
     * and stops the document service.
     */
    private fun onCloseTripAction() {
        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                tripDetailsViewModel.requestCloseTrip(multiStopItineraryModel?.id
                        ?: "", location?.toCoordinateEntity())
                stopDocumentService()
                // Return trips keep the screen open; any other trip finishes right after the
                // request is sent, without waiting for its result.
                if (isReturnTrip == false) {
                    finish();
                }
            }
        })
    }

    /**
     * Once a location is read, which may be null, sends ARRIVE_AT_LOCATION with the stop's
     * location id, marks arrival at the pickup in memory and relabels the button to loading, so
     * the next tap in actionButtonTapped opens the loading scanner.
     */
    private fun prePickupDistanceCheck() {
        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                val id = multiStopItineraryModel?.id
                val stopId = multiStopItineraryModel?.currentStop?.stopId
                val locationId = multiStopItineraryModel?.currentStop?.locationId
                tripDetailsViewModel.triggerEvent(
                        TriggerEventEntity(timestamp = Date().time, updatedCoordinates = location?.toCoordinateEntity(),
                                eventType = EventType.ARRIVE_AT_LOCATION,
                                itineraryId = multiStopItineraryModel?.id ?: "N/A",
                                locationId = locationId,
                                arrivalTime = Date().time,
                                coordinate =  location?.toCoordinateEntity()
                        )
                )
                this@TripDetailsActivity.arrivedToPickUp = true
                // The flag is stored per trip and stop only when both ids are known; without them
                // the arrival is kept in memory only and is lost on the next fetch.
                if (id != null && stopId != null) {
                    localeHelper.setArrivePickupFlag(id, stopId)
                }
                actionButton.text = this@TripDetailsActivity.getString(R.string.trip_status_loading)
            }
        })
    }

    /**
     * The same sequence as prePickupDistanceCheck for the drop-off: the arrival event, the
     * in-memory and stored drop-off flag, and the unloading label, so the next tap opens
     * unloading.
     */
    private fun preUnloadDistanceCheck() {
        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                val id = multiStopItineraryModel?.id
                val stopId = multiStopItineraryModel?.currentStop?.stopId
                val locationId = multiStopItineraryModel?.currentStop?.locationId
                tripDetailsViewModel.triggerEvent(
                        TriggerEventEntity(timestamp = Date().time, updatedCoordinates = location?.toCoordinateEntity(),
                                eventType = EventType.ARRIVE_AT_LOCATION,
                                itineraryId = multiStopItineraryModel?.id ?: "N/A",
                                locationId = locationId,
                                arrivalTime = Date().time,
                                coordinate =  location?.toCoordinateEntity()
                        )
                )
                this@TripDetailsActivity.arrivedToDropoff = true
                if (id != null && stopId != null) {
                    localeHelper.setArriveDropOffFlag(id, stopId)
                }
                actionButton.text = this@TripDetailsActivity.getString(R.string.trip_status_unloading)
            }
        })
    }

    /**
     * This activity is passed as the alert callback; its doneButtonTapped opens navigation to the
     * current stop.
     */
    private fun navigationButtonTapped() {
        AlertUtil.showAlertView(this, R.string.navigation_drawer_open, R.string.navigation_drawer_open_message, this)
    }

    /**
     * Departs a drop-off only when every shipment in UNLOADING has a proof, either flagged
     * isHasProof or with its waybill among the stored proof documents. For example three unloading
     * shipments of which two have proofs give sizes 3 and 2, and an error message is shown
     * instead. On success the shipments are marked DELIVERED, then DEPART_LOCATION is sent and the
     * geofence notification history cleared.
     */
    open fun onCompleteAction() {
        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                val currentStatus = multiStopItineraryModel?.currentStop?.stopStatus
                // A stop with no UNLOADING shipments passes the check, since both filtered lists
                // are empty; a stop without a shipment list fails it, since the lists are null.
                val deliveredItems = multiStopItineraryModel?.currentStop?.shipmentsMeta?.filter {it.status == Status.UNLOADING}
                val poDocumentEntity = arrayListOf<PODDocumentEntity>()
                poDocumentEntity.addAll(localeHelper.getPODDocuments())
                val wayBills = poDocumentEntity.map { it.waybill }
                val oFShipments = deliveredItems?.filter { it.isHasProof || wayBills.contains(it.waybill) }
                if (deliveredItems != null && oFShipments != null && deliveredItems.size == oFShipments.size) {

                    if (currentStatus == Status.UNLOADING) {
                        val itemsModels = arrayListOf<ItineraryUpdateEntity>()
                        val vehicleId = multiStopItineraryModel?.vehicleId
                        deliveredItems.forEach {
                            // Each shipment becomes DELIVERED at the last location, with 0.0 for
                            // both coordinates when no location is known and an empty id or
                            // vehicle id when missing.
                            itemsModels.add(ItineraryUpdateEntity(it.id?:"", vehicleId?:"", Status.DELIVERED.name, Date().time, null, location?.latitude ?: 0.0, location?.longitude ?: 0.0,shouldUpdateAddress, StopModel.StopType.DROPOFF))
                        }
                        updateItineraryStatus(Status.UNLOADING, itemsModels)

                    }
                    val locationId = multiStopItineraryModel?.currentStop?.locationId
                    tripDetailsViewModel.triggerEvent(
                        TriggerEventEntity(departureTime = Date().time, updatedCoordinates = location?.toCoordinateEntity(),
                            eventType = EventType.DEPART_LOCATION,
                            itineraryId = multiStopItineraryModel?.id ?: "N/A",
                            locationId = locationId,
                            timestamp = Date().time,
                            coordinate =  location?.toCoordinateEntity()
                        )
                    )
                    tripDetailsViewModel.removeGeofenceNotificationHistory()
                } else {
                    showErrorMessage(this@TripDetailsActivity.getString(R.string.add_delivery_proof_error), true)
                }
            }
        })
    }

    /**
     * Dispatches child screen results by request code. Every branch ignores a null data intent, so
     * a child that closes without setting a result intent changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CAMERA_VIEW) {
            if (data != null) {
                imageFilePath = data.getParcelableExtra("IMAGE_URI")
                // The result must carry the shipment back as EXTRA_DATA; the photo is queued only
                // when IMAGE_URI came back too.
                val model: ShipmentsMetaModel  = data.getSerializableExtra("EXTRA_DATA") as ShipmentsMetaModel
                if (imageFilePath  != null) {
                    getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
                        override fun onLocation(location: CoordinateModel?) {
                            onAddPhoto(model, context = this@TripDetailsActivity)
                        }
                    })
                }
            }
        } else if (requestCode == SIGNATURE_REQUEST_CODE) {
            // Only RESULT_OK with STATUS true is applied. For an UNLOADING stop every unloading
            // shipment is marked DELIVERED; any other stop status except EXCEPTION does nothing.
            if (data != null) {
                val status = data.getBooleanExtra("STATUS", false)
                if (resultCode == RESULT_OK && status == true) {
                    getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
                        override fun onLocation(location: CoordinateModel?) {
                            val currentStatus = multiStopItineraryModel?.currentStop?.stopStatus
                            if (currentStatus == Status.UNLOADING) {
                                val deliveredItems = multiStopItineraryModel?.currentStop?.shipmentsMeta?.filter {it.status == Status.UNLOADING}
                                val itemsModels = arrayListOf<ItineraryUpdateEntity>()
                                val vehicleId = multiStopItineraryModel?.vehicleId
                                if (deliveredItems != null) {
                                    deliveredItems.forEach {
                                        itemsModels.add(ItineraryUpdateEntity(it.id?:"", vehicleId?:"", Status.DELIVERED.name, Date().time, null, location?.latitude ?: 0.0, location?.longitude ?: 0.0,shouldUpdateAddress, StopModel.StopType.DROPOFF))
                                    }
                                    updateItineraryStatus(Status.UNLOADING, itemsModels)
                                }
                            } else if (currentStatus == Status.EXCEPTION) {
                                // For an EXCEPTION stop every shipment is marked EXCEPTION with
                                // RETURN_PENDING_RETURN_CONFIRM under the stop's own type, and
                                // tracking switches to the idle return-unloading status.
                                val exceptionItems = multiStopItineraryModel?.currentStop?.shipmentsMeta
                                val itemsModels = arrayListOf<ItineraryUpdateEntity>()
                                val vehicleId = multiStopItineraryModel?.vehicleId ?: ""
                                if (exceptionItems != null) {
                                    exceptionItems.forEach {
                                        itemsModels.add(ItineraryUpdateEntity(it.id?:"", vehicleId, status = Status.EXCEPTION.name, Date().time, "RETURN_PENDING_RETURN_CONFIRM", location?.latitude ?: 0.0,location?.longitude ?: 0.0, shouldUpdateAddress, multiStopItineraryModel?.currentStop?.type))
                                    }
                                    updateItineraryStatus(Status.EXCEPTION, itemsModels)
                                    startLocationTrackingService(DriverStatus.IDLE_RETURN_UNLOADING)
                                }
                            }
                        }
                    })
                }
            }
        } else if (requestCode == SCANNER_REQUEST_CODE) {
            // TYPE names the scan that finished: loading and unloading switch location tracking to
            // their idle status, while an exception scan reloads the adapter with whether every
            // return item was scanned and recomputes the actions. A missing or other TYPE does
            // nothing.
            if (data != null) {
                val scanningType = data.getStringExtra("TYPE")

                if (!scanningType.isNullOrEmpty()) {
                    when (scanningType) {
                        "LOADING" -> {
                            startLocationTrackingService(DriverStatus.IDLE_LOADING)
                        }
                        "UNLOADING" -> {
                            startLocationTrackingService(DriverStatus.IDLE_UNLOADING)
                        }
                        "EXCEPTION" -> {
                            val isAllItemsScanned = data.getBooleanExtra("ALL_RETURN_ITEMS_SCANNED", false)
                            shipmentsAdapter.reloadData(isAllItemsScanned)
                            isExceptionUnLoaded = true
                            setupActions()
                        }
                    }
                }
            }
        } else if (requestCode == EXCEPTION_REQUEST_CODE) {
            // Without SHIPMENT_ID the reason applies to the whole trip: an in-progress trip
            // reports an EXCEPTION, a confirmed one a REJECTED event, with the reason passed as
            // both text arguments; other trip statuses do nothing. A missing reason is sent as an
            // empty string.
            if (data != null) {
                val message = data.getStringExtra("EXCEPTION_REASON")?:""
                val shipmentId = data.getStringExtra("SHIPMENT_ID")

                if (shipmentId == null) {
                    if (multiStopItineraryModel?.status  == Status.IN_PROGRESS) {
                        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
                            override fun onLocation(location: CoordinateModel?) {
                                tripDetailsViewModel.rejecteOrExceptionTrip(message, message, multiStopItineraryModel?.id
                                        ?: "N/A", location?.toCoordinateEntity(), EventType.EXCEPTION)
                            }
                        })
                    } else if (multiStopItineraryModel?.status  == Status.CONFIRMED) {
                        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
                            override fun onLocation(location: CoordinateModel?) {
                                tripDetailsViewModel.rejecteOrExceptionTrip(message, message, multiStopItineraryModel?.id
                                        ?: "N/A", location?.toCoordinateEntity(), EventType.REJECTED)
                            }
                        })
                    }
                } else {
                    onSelectedMessage(message, shipmentId)
                }
            }
        } else if (requestCode == TRIP_INFO_REQUEST_CODE) {
            if (data != null) {
                // The model written onto this activity's own intent is the one held before this
                // result is applied.
                intent.putExtra("ITINERARY_MODEL", multiStopItineraryModel)
                val updateModel = data.getSerializableExtra("ITINERARY_MODEL") as? MultiStopItineraryModel
                // A returned model replaces the current one and the drop-off flag is cleared, so
                // setupActions starts that stop again from arrival.
                if (updateModel != null) {
                    arrivedToDropoff = false
                    this.multiStopItineraryModel = updateModel
                    setupActions()
                } else if (multiStopItineraryModel?.id != null){
                    tripDetailsViewModel.fetchTripsInfo(multiStopItineraryModel?.id!!)
                }
            }
        }
    }

    /**
     * Reports one shipment as EXCEPTION and sets isExceptionStep, so later fetches check whether
     * the whole stop ended in exceptions. The message is the reason prefixed with DROPOFF, so a
     * reason X gives DROPOFF:X, and an unknown location is sent as -1.0 for both coordinates.
     */
    private fun onSelectedMessage(message: String, shipmentId: String?) {
        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                isExceptionStep = true
                val vehicleId = multiStopItineraryModel?.vehicleId ?: ""
                if (shipmentId != null) {
                    val currentStatus = Status.EXCEPTION
                    // Address updating is always off for exception updates, whatever
                    // shouldUpdateAddress holds.
                    val item = ItineraryUpdateEntity(shipmentId, vehicleId, currentStatus.name, Date().time, "DROPOFF:$message", location?.latitude ?: -1.0, location?.longitude ?: -1.0, false, multiStopItineraryModel?.currentStop?.type)
                    updateItineraryStatus(currentStatus, arrayListOf(item))
                }
            }
        })
    }

    /**
     * Shows the navigation prompt and, once a location is read, starts the trip and switches
     * tracking to the idle status for other work.
     */
    private fun startTripAction() {
        AlertUtil.showAlertView(this, R.string.navigation_drawer_open, R.string.navigation_drawer_open_message, this)
        getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                multiStopItineraryModel?.id?.let {
                        // The trip starts only when the model has an id; an unknown location goes
                        // without a coordinate. Tracking starts either way.
                        tripDetailsViewModel.startTrip(it, location?.toCoordinateEntity())
                }
                startLocationTrackingService(DriverStatus.IDLE_OTHER)
            }
        })
    }

    /**
     * Restarts tracking for a new driver status: the running service is stopped first and
     * geofencing started, then a DriverLocationEntity is built and handed to the base class
     * overload. The trip id falls back to unavailable when the model has none, and the two
     * coordinate slots are left null.
     */
    fun startLocationTrackingService(status:DriverStatus) {
        stopLocationTrackingService()
        startGeofencing()
        val id = multiStopItineraryModel?.vehicleId
        val trailerIds = multiStopItineraryModel?.trailerIds
        val driverId = profile?.profileId
        val tripId = multiStopItineraryModel?.id ?: "unavailable"
        // The mobile time is formatted with Locale.ENGLISH so digits and month names do not follow
        // the device language.
        val mobileTime = DateUtil.formateDate(Date(), DateUtil.DateFormate.location, Locale.ENGLISH)
        val coordinateTimestamp = Date().time
        startLocationTrackingService(DriverLocationEntity(id, driverId, id, trailerIds, tripId, mobileTime, null, null, coordinateTimestamp, status))
    }

    /**
     * Opens the item scanner in LOADING mode; its result is handled in onActivityResult under
     * SCANNER_REQUEST_CODE.
     */
    open fun startLoadingAction() {
        val intent = Intent(this, TripItemsActivity::class.java)
        intent.putExtra("TYPE", "LOADING")
        intent.putExtra("ITINERARY_MODEL", multiStopItineraryModel)
        startActivityForResult(intent, SCANNER_REQUEST_CODE)
    }

    /**
     * Acts only while the stop is in LOADING: each shipment gets the status carried by the
     * StatusMessage as a STATION update, and the whole list is sent as one batch. Missing shipment
     * ids become empty strings.
     */
    private fun enRouteAction(message: StatusMessage) {
        val currentStatus = multiStopItineraryModel?.currentStop?.stopStatus

        if (currentStatus == Status.LOADING) {
            val currentItems = multiStopItineraryModel?.currentStop?.shipmentsMeta
            val itemsModel: ArrayList<ItineraryUpdateEntity> = arrayListOf()
            val vehicleId = multiStopItineraryModel?.vehicleId ?: ""
            currentItems?.let {
                getLastKnownLocation(object : BaseActivity.LocationCallBackListener {
                    override fun onLocation(location: CoordinateModel?) {
                        // Unlike the DELIVERED updates, coordinates are passed as they are, so an
                        // unknown location sends null latitude and longitude.
                        it.forEach { selectedItem ->
                            itemsModel.add(ItineraryUpdateEntity(selectedItem.id
                                    ?: "", vehicleId, message.status.name, Date().time, null, location?.latitude, location?.longitude,shouldUpdateAddress, StopModel.StopType.STATION))
                        }
                        updateItineraryStatus(message.status, itemsModel)
                    }
                })
            }
        }
    }

    /**
     * An invalid code only records the response and attempt count; the screen stays as it is.
     */
    override fun onOTPConfirmTapped(confirmationResponse: ConfirmationResponseEntity, numberOfTries: Int) {
        this.confirmationResponse = confirmationResponse
        this.numberOfTries = numberOfTries
        if (confirmationResponse.valid) {
            startUnLoadingAction()
        }
    }

    /**
     * Clears keepLoadingAfterProofAddition so the trip is refetched when the scanner returns, then
     * opens the scanner in UNLOADING mode.
     */
    open fun startUnLoadingAction() {
        keepLoadingAfterProofAddition = false
        val intent = Intent(this, TripItemsActivity::class.java)
        intent.putExtra("TYPE", "UNLOADING")
        intent.putExtra("ITINERARY_MODEL", multiStopItineraryModel)
        startActivityForResult(intent, SCANNER_REQUEST_CODE)

    }

    /**
     * Fills the summary card used before loading starts and at return stops, and hides the
     * shipment list. The price shows as currency code then amount only when both exist, and is
     * blanked when the trip is marked paid.
     */
    private fun setViewData() {
        tripContainer.visibility = View.VISIBLE
        loadContainer.visibility = View.GONE
        val currentStop = multiStopItineraryModel?.currentStop
        //** Start - Pricing Info Section
        val price = multiStopItineraryModel?.price?.price
        val currency = multiStopItineraryModel?.price?.currencyCode
        if (price != null && currency != null) {
            priceTextView.text = currency + " " + price
        }
        if (multiStopItineraryModel?.price?.isPaid==true)
            priceTextView.setText("")
        //** End - Pricing Info Section

        loadType.text = currentStop?.type?.name
        val distance = multiStopItineraryModel?.totalDistance
        if (distance != null) {
            val uomDistance = this.getString(R.string.distance_uom)
            // totalDistance is divided by 1000 before it is formatted with two decimals and the
            // distance unit; for example 2500.0 becomes 2.50.
            var distance = distance/1000
            val empiryDistance = String.format("%.2f", (distance.toFloat()))
            loadDistance.text = "$empiryDistance $uomDistance"
        }
        loadAddressName.text = currentStop?.address?.displayName
        loadAddress.text = currentStop?.address?.line1
        // A missing start date is formatted as timestamp 0.
        loadDate.text = DateUtil.formateTimestamp(currentStop?.startDate ?: 0L, DateUtil.DateFormate.EddMMMMhhmma)
    }

    /**
     * Builds a google.navigation intent for turn-by-turn directions to the coordinates; setPackage
     * limits it to the Google Maps app.
     */
    private fun openGoogleMapWithNavigation(lat: Double,lon: Double) {
        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lon")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * Swaps the summary card for the shipment list and reloads the list from the current stop.
     */
    private fun setLoadItemsView() {
        tripContainer.visibility = View.GONE
        loadContainer.visibility = View.VISIBLE
        refreshData()
    }

    /**
     * Reloads itemsModels with all shipments of the current stop, or with none when the stop has
     * no list, and tells the adapter the stop type, address and status.
     */
    private fun refreshData() {
        val currentStop = multiStopItineraryModel?.currentStop
        val items = currentStop?.shipmentsMeta
        val currentStatus = currentStop?.stopStatus
        itemsModels.clear()
        if(items!=null)
        itemsModels.addAll(items)

        // The adapter is told about the stop only when the stop has a type, and the stop's address
        // must then be non-null.
        currentStop?.type.apply {
            if (this != null) {
                shipmentsAdapter.setType(this, currentStop?.address!!, currentStatus)
            }
        }

        shipmentsAdapter.notifyDataSetChanged()
    }

    /**
     * Coordinates are stored as strings; they are converted to Double and become null when absent.
     */
    private fun fetchGoogleImage(type: StopModel.StopType?,address:AddressModel?) {
        MapUtil.fetchGoogleImage(this, type, CoordinateModel(address?.latitude?.toDouble(),address?.longitude?.toDouble()), 17.5, googleMapImage)
    }

    /**
     * Alert callback: navigates to the current stop only when it has both coordinates.
     */
    override fun doneButtonTapped() {
        val currentStop = multiStopItineraryModel?.currentStop
        val lat = currentStop?.address?.latitude
        val lon = currentStop?.address?.longitude
        if (lat != null && lon != null) {
            openGoogleMapWithNavigation(lat.toDouble(), lon.toDouble())
        }
    }

    /**
     * Handles each trip model result arriving on updateItineraryLiveData. LOADING shows the
     * waiting dialog; any other status first hides the error view and the waiting dialog, and an
     * error shows its message.
     */
    private fun onUpdateItineraryComplete(it: Resource<MultiStopItineraryModel>) {

        if (it.status == ResourceStatus.LOADING) {
            val message = resources.getString(R.string.dialog_waiting)
            showLoadingDialog(message)
        } else {

            hideErrorView(true)

            hideLoadingDialog()

            // Check for the network call status
            if (it.status == ResourceStatus.SUCCESS) {
                // The first successful result also runs setData, which sets
                // multiStopItineraryModel and the actions before the checks below run again with
                // the same data.
                if (isTripDataSetUped == false) {
                    setData(it.data)
                }
                val vehicleId = it.data?.id
                val stopId = it.data?.currentStop?.stopId
                // During an exception step after drop-off arrival, the stop still on screen is
                // looked up in the new data. If all its shipments are EXCEPTION, for example 2 of
                // 2, the new model is parked in updatedModel, the list shows that stop, the button
                // offers departure and the method returns without replacing the current model.
                if (isExceptionStep && arrivedToDropoff) {
                    val updateStop = it.data?.stops?.first { it.stopId == currentStopId }
                    // A stop without a shipment list compares null with null and so counts as all
                    // exceptions.
                    val canAllowExceptionFlow = updateStop?.shipmentsMeta?.size == updateStop?.shipmentsMeta?.filter {it.status == Status.EXCEPTION}?.size
                    if (canAllowExceptionFlow) {
                        Log.d("Stop_Id", "EXCEPTION")
                        updatedModel = it.data
                        actionButton.setText(R.string.depart_location)
                        currentStopId = multiStopItineraryModel?.currentStop?.stopId
                        var items = updateStop?.shipmentsMeta
                        val currentStatus = updateStop?.stopStatus
                        itemsModels.clear()
                        if(items!=null)
                        itemsModels.addAll(items)

                        updateStop?.type.apply {
                            if (this != null) {
                                shipmentsAdapter.setType(this, updateStop?.address!!, currentStatus)
                            }
                        }
                        shipmentsAdapter.notifyDataSetChanged()
                        return
                    }
                }
                // Moving to another stop clears the drop-off flag, before the stored flags for the
                // new stop are read back.
                if (stopId != currentStopId) {
                    arrivedToDropoff = false
                }
                multiStopItineraryModel = it.data
                if (notifyView) {
                    notifyView = false
                    shipmentsAdapter.notifyDataSetChanged()
                }
                // The stored arrival flags for the trip and stop override the in-memory ones, so a
                // stop reached earlier keeps its later button label.
                if (stopId != null && vehicleId != null) {
                    arrivedToPickUp = localeHelper.isArrivedToPickup(vehicleId,stopId)
                    arrivedToDropoff = localeHelper.isArrivedToDropOff(vehicleId,stopId)
                }
                setupActions()
            } else if (it.status == ResourceStatus.ERROR) {

                // show error message
                showErrorMessage(it.errorEntity?.message, true)
            }
        }
    }

    /**
     * Sets the button label and the visible sections from the model; the order of tests matters,
     * since IN_ROUTE is checked before the confirmed, ordered and dispatched trip flags. BLOCKED
     * or UN_SCHEDULED trips, and stops found finished, stop tracking and geofencing and show only
     * the completion view. It also records the current stop id used to detect stop changes.
     */
    private fun setupActions() {
        if (multiStopItineraryModel?.status == Status.BLOCKED || multiStopItineraryModel?.status == Status.UN_SCHEDULED) {
            actionButton.setText(R.string.finish_trip)
            stopLocationTrackingService()
            stopGefencing()
            exceptionButton.visibility = View.GONE
            navigationButton.visibility = View.GONE
            completeTripContainer.visibility = View.VISIBLE
            mapContainer.visibility = View.GONE
            tripContainer.visibility = View.GONE
            loadContainer.visibility = View.GONE
        } else {
            val currentStop = multiStopItineraryModel?.currentStop
            currentStopId = currentStop?.stopId
            val status = currentStop?.stopStatus
            fetchGoogleImage(currentStop?.type, currentStop?.address)

            exceptionButton.visibility = View.VISIBLE
            navigationButton.visibility = View.VISIBLE
            completeTripContainer.visibility = View.GONE
            mapContainer.visibility = View.VISIBLE
            infoButton.visibility = View.VISIBLE

            actionButton.visibility = View.VISIBLE
            secondActionButton.visibility = View.GONE

            // A parked exception model for another stop keeps the depart label whatever the stop
            // status is.
            val updatedStopId = updatedModel?.currentStop?.stopId;
            if (isExceptionStep && updatedStopId != null && updatedStopId != currentStopId) {
                actionButton.setText(R.string.depart_location)
            } else {
                if (status == Status.IN_ROUTE) {
                    setLoadItemsView()
                    // Any shipment already in UNLOADING means unloading has begun, so drop-off
                    // arrival is inferred even if the stored flag is missing.
                    val listOfItems = currentStop?.shipmentsMeta?.filter { it.status == Status.UNLOADING }
                    if (listOfItems?.isNotEmpty()==true) {
                        arrivedToDropoff = true
                    }
                    if (arrivedToDropoff) {
                        actionButton.setText(R.string.trip_status_unloading)
                    } else {
                        actionButton.setText(R.string.trip_status_arrived)
                    }
                } else if (multiStopItineraryModel?.isConfirmed == true || multiStopItineraryModel?.isOrdered == true) {
                    infoButton.visibility = View.GONE
                    setViewData()
                    actionButton.setText(R.string.sut_start_trip)
                } else if (multiStopItineraryModel?.isDispatched == true) {
                    infoButton.visibility = View.GONE
                    setLoadItemsView()
                    // Likewise any shipment already in LOADING means the driver has reached the
                    // pickup.
                    val listOfItems = currentStop?.shipmentsMeta?.filter { it.status == Status.LOADING }
                    if (listOfItems?.isNotEmpty()==true) {
                        arrivedToPickUp = true
                    }
                    if (arrivedToPickUp) {
                        actionButton.setText(R.string.trip_status_loading)
                    }
                    else {
                        actionButton.setText(R.string.trip_status_arrived_pickup)
                    }
                } else if (status == Status.LOADING) {
                    setLoadItemsView()
                    arrivedToDropoff = false
                    shouldUpdateAddress = false
                    actionButton.setText(R.string.leave_pickup)
                } else if (status == Status.UNLOADING) {
                    arrivedToDropoff = false
                    shouldUpdateAddress = false
                    actionButton.visibility = View.VISIBLE
                    setLoadItemsView()
                    // An UNLOADING stop gets the depart button only when every unloading shipment
                    // has a proof, the same rule onCompleteAction applies; otherwise the action
                    // button is hidden until proofs are added.
                    val deliveredItems = multiStopItineraryModel?.currentStop?.shipmentsMeta?.filter {it.status == Status.UNLOADING}
                    val poDocumentEntity = arrayListOf<PODDocumentEntity>()
                    poDocumentEntity.addAll(localeHelper.getPODDocuments())
                    val wayBills = poDocumentEntity.map { it.waybill }
                    val oFShipments = deliveredItems?.filter { it.isHasProof || wayBills.contains(it.waybill) }
                    if (deliveredItems != null && oFShipments != null && deliveredItems.size == oFShipments.size) {
                        actionButton.setText(R.string.depart_location)
                    } else {
                        itemsModels.clear()
                        if(deliveredItems!=null)
                        itemsModels.addAll(deliveredItems)

                        shipmentsAdapter.notifyDataSetChanged()
                        actionButton.visibility = View.GONE
                    }
                } else if (currentStop?.type == StopModel.StopType.RETURN && multiStopItineraryModel?.status == Status.IN_PROGRESS) {
                    isReturnTrip = true
                    setViewData()
                    actionButton.setText(R.string.arrived_at_location)
                } else if (status == Status.DELIVERED
                        || status == null
                        || status == Status.EXCEPTION
                        || multiStopItineraryModel?.status == Status.DELIVERED
                        || multiStopItineraryModel?.status == Status.PENDING_CLOSE
                        || multiStopItineraryModel?.status == Status.BLOCKED
                        || multiStopItineraryModel?.status == Status.UN_SCHEDULED) {
                    actionButton.setText(R.string.finish_trip)
                    stopLocationTrackingService()
                    stopGefencing()
                    exceptionButton.visibility = View.GONE
                    navigationButton.visibility = View.GONE
                    completeTripContainer.visibility = View.VISIBLE
                    mapContainer.visibility = View.GONE
                    tripContainer.visibility = View.GONE
                    loadContainer.visibility = View.GONE
                }
            }
            // Runs after every branch except the blocked one, reloading the list with all
            // shipments of the current stop.
            refreshData()
        }
    }

    /**
     * Logs each update with the step status and the item's own status and message, then sends the
     * whole batch to the view model in a single call.
     */
    fun updateItineraryStatus(status: Status, items: java.util.ArrayList<ItineraryUpdateEntity>) {
        items.forEach {
            loggingManager.logUpdateShipmentStatus(it.shipmentId, status.name, it.status, it.message, multiStopItineraryModel?.id ?: "")
        }
        tripDetailsViewModel.updateItineraryStatus(items)
    }

    private fun stopGefencing() {
        tripDetailsViewModel.stopGeofencing()
    }

    /**
     * Uses the drop-off geofence radius from ConstantsConfig and requires a loaded profile id.
     */
    private fun startGeofencing() {
        tripDetailsViewModel.startGeofencing(profile?.profileId!!, ConstantsConfig.dropoff_geofence_radius)
    }

    /**
     * Opens a WhatsApp chat prefilled with a predefined text. Drop-off stops use the shipment's
     * phone and other stops the phone of the stop address; nothing happens when the phone or the
     * message key is missing, and an unknown key gives an empty text.
     */
    override fun messageTapped(shipmentMeta: ShipmentsMetaModel, message: String?,addressName:String?) {
        val currentStop = multiStopItineraryModel?.currentStop
        val phoneNumber:String? =  if(currentStop?.type == StopModel.StopType.DROPOFF)
            shipmentMeta.phone
        else
            currentStop?.address?.phone
        // Every plus sign is removed, so +123 becomes 123, the form the chat link takes.
        val newPhoneNumber = phoneNumber?.replace("+", "")
        val wayBill: String? = shipmentMeta.waybill
        if (newPhoneNumber != null && message != null) {
            val whatsappMessage = "WHATSAPP: " + message
            tripDetailsViewModel.trackingCustomerInteraction(shipmentMeta.waybill
                    ?: "", whatsappMessage, "WHATSAPP")
            // the text is user-visible free text, so it is encoded before it goes into the query
            val url = "https://wa.me/" + newPhoneNumber + "?text=" + Uri.encode(getFullMessage(message, wayBill ?: "", addressName ?: ""))
            val waIntent = Intent(Intent.ACTION_VIEW)
            waIntent.data = Uri.parse(url)
            startActivity(waIntent)
        }
    }

    /**
     * Maps a predefined message key to its text in both the en and ar locales, joined by a blank
     * line, filling in userName and the waybill, and the address name for the cannot-find-location
     * message. An unknown key gives an empty string.
     */
    private fun getFullMessage(key: String, waybill: String, addressName: String):String {

        var message = ""
        val userName = this.userName
        val localeAr = Locale("ar")
        val localeEn = Locale("en")
        if (key == PredefinedMessages.IamHere.value) {
            val messageEng = this.getStringByLocale(R.string.iam_here,localeEn,userName, waybill)
            val messageAr = this.getStringByLocale(R.string.iam_here,localeAr,userName, waybill)
            message = messageEng + "\n\n" + messageAr
        } else if (key == PredefinedMessages.WillArriveIn10.value) {
            val messageEng = this.getStringByLocale(R.string.will_arrive_in_10,localeEn,userName, waybill)
            val messageAr = this.getStringByLocale(R.string.will_arrive_in_10,localeAr,userName, waybill)
            message = messageEng + "\n\n" + messageAr
        } else if (key == PredefinedMessages.ThereIsSomeDelay.value) {
            val messageEng = this.getStringByLocale(R.string.there_is_some_delay,localeEn,userName, waybill)
            val messageAr = this.getStringByLocale(R.string.there_is_some_delay,localeAr,userName, waybill)
            message = messageEng + "\n\n" + messageAr
        } else if (key == PredefinedMessages.CantFindLocation.value) {
            val messageEng = this.getStringByLocale(R.string.cant_find_location,localeEn,userName, waybill, addressName)
            val messageAr = this.getStringByLocale(R.string.cant_find_location,localeAr,userName, waybill, addressName)
            message = messageEng + "\n\n" + messageAr
        }
        return message
    }

    /**
     * Keeps only the given name from a successful user info result; a missing name leaves the
     * previous value. The loading dialog is hidden first, so a LOADING result replaces it with a
     * new one.
     */
    private fun processUserInfoStatusResult(it: Resource<UserDetailsEntity>?) {
        it?.let {
            hideLoadingDialog()
            if (it.status == ResourceStatus.LOADING) {
                val message = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(message)
            } else if (it.status == ResourceStatus.SUCCESS) {
                it.data?.let {
                    val givenName = it.givenName
                    val role = it.profileRole
                    if (givenName != null) {
                        userName = givenName
                    }
                }
            } else if (it.status == ResourceStatus.ERROR) {
                println("it.status == ResourceStatus.ERROR")
            } else {}
        }
    }

    override fun addProofButtonTapped(shipmentMeta: ShipmentsMetaModel) {
        checkAndRequestPermission(shipmentMeta)
    }

    /**
     * Asks for the camera permission plus the storage permission that fits the OS:
     * READ_MEDIA_IMAGES from API 33, WRITE_EXTERNAL_STORAGE below it.
     */
    private fun checkAndRequestPermission(shipmentMeta: ShipmentsMetaModel) {
        val isAndroid13 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val permissions = if (isAndroid13) arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )
        else arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val rationale =this.resources?.getString(R.string.permission_rationale_message)
        val options = Permissions.Options()
            .setRationaleDialogTitle("") //Dialog title while ask permission from user
            .setSettingsDialogTitle(this.resources?.getString(R.string.permission_settings_dialog_title)) //Dialog title while open settings screen from app, when any of your permission denied by user
            .setSettingsDialogMessage(this.resources?.getString(R.string.permission_settings_dialog_message)) //Dialog message while open user to settings screen
        // The camera opens only when all requested permissions are granted; a denial leaves the
        // proof unadded.
        Permissions.check(this, permissions, rationale, options, object : PermissionHandler() {
            override fun onGranted() {
                openCameraIntent(shipmentMeta)
            }

            override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                // permission denied, block the feature.
            }
        })
    }

    /**
     * The shipment goes to CameraActivity as EXTRA_DATA and is read back from the result, which
     * ties the photo to its shipment.
     */
    private fun openCameraIntent(shipmentMeta: ShipmentsMetaModel) {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra("EXTRA_DATA", shipmentMeta)
        startActivityForResult(intent, REQUEST_CAMERA_VIEW)
    }

    /**
     * Queues the photo in imageFilePath as the delivery proof of the shipment; DocumentService
     * uploads it.
     */
    private fun onAddPhoto(model: ShipmentsMetaModel, context: TripDetailsActivity) {
        // The rest happens in OnActivityResultLocationCallback once a location is read, with the
        // shipment and this activity.
        context.getLastKnownLocation(OnActivityResultLocationCallback(model, context))
    }

}
