/*
 * Shows one multi-stop itinerary (map image, stop list, distance, price, trip code) and lets the
 * user accept or reject it. The itinerary comes from one of two sources. If the intent carries a
 * trip id, the ViewModel fetches it and the result reaches setViewData through onTripInfoComplete.
 * Otherwise a serialized model from the intent is rendered directly. Accepting or rejecting first
 * asks for the last known location, then calls the ViewModel, and both results go to
 * onUpdateItineraryComplete, which closes the screen on success. The handlers share the
 * multiStopItineraryModel field, so they act on whichever itinerary was rendered last.
 */
package com.ralbebex.tms.mobile.presentation.features.itinerarydetails

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.toCoordinateEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.MapUtil
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.AddressModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

/**
 * Implementing AlertActionCallBack lets the reject-reason input dialog, opened with this activity
 * as its callback, hand the typed text back through doneButtonTapped(text).
 */
class ItineraryDetailsActivity : BaseActivity(), View.OnClickListener, AlertUtil.AlertActionCallBack {

    private lateinit var googleMapImage: ImageView
    private lateinit var dataListVR: RecyclerView
    private lateinit var numberOfStops: AppCompatTextView
    private lateinit var timeAndDistanceView: AppCompatTextView
    private lateinit var priceView: AppCompatTextView

    private lateinit var rejectButton: AppCompatButton
    private lateinit var tripCodeView: AppCompatTextView
    private lateinit var acceptButton: AppCompatButton

    /**
     * Stays null until an itinerary is loaded or read from the intent, so every read below is
     * null-safe. Ids fall back to "" or "N/A" when it is missing.
     */
    private var multiStopItineraryModel: MultiStopItineraryModel? = null
    /**
     * Read from the HIDE_ACTIONS extra; when true, setViewData hides both action buttons whatever
     * the itinerary's flags say.
     */
    private var hideActions = false

    private lateinit var listRecyclerAdapter: ItineraryStopAdapter
    /**
     * Rebuilt on every setViewData call, so rendering a fetched itinerary replaces rather than
     * appends to the stop list.
     */
    private lateinit var itemsModels: ArrayList<StopModel>

    private lateinit var itineraryDetailsViewModel: ItineraryDetailsViewModel

    override fun cancelTapped() {
        super.cancelTapped()
    }

    override fun doneButtonTapped() {
        super.doneButtonTapped()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itinerary_details)

        this.googleMapImage = findViewById(R.id.google_map_image)
        this.dataListVR = findViewById(R.id.recycler_view_items_list)
        this.numberOfStops = findViewById(R.id.stop_text_view)
        this.timeAndDistanceView = findViewById(R.id.time_distance)
        this.priceView = findViewById(R.id.price_text_view)

        rejectButton = findViewById(R.id.reject_trip_button)
        acceptButton = findViewById(R.id.accept_trip_button)
        tripCodeView = findViewById(R.id.trip_code)

        rejectButton.setOnClickListener(this)
        acceptButton.setOnClickListener(this)

        dataListVR.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )

        itineraryDetailsViewModel =
            ViewModelProviders.of(this, this.viewModelFactory)
                .get(ItineraryDetailsViewModel::class.java)

        itineraryDetailsViewModel.fetchTripsInfoLiveData
            .observe(this, Observer {
                onTripInfoComplete(it)
            })

        itineraryDetailsViewModel.updateItineraryLiveData
            .observe(this, Observer {
                this.onUpdateItineraryComplete(it)
            })

        // Confirm and reject results share one handler, so a successful accept and a successful
        // reject both finish the activity.
        itineraryDetailsViewModel.confirmTripLiveData
            .observe(this, Observer {
                this.onUpdateItineraryComplete(it)
            })

        hideActions = intent.getBooleanExtra("HIDE_ACTIONS", false)
        val tripId = intent.getStringExtra("TRIP_ID")

        // A non-empty TRIP_ID takes precedence over ITINERARY_MODEL. In that case nothing is
        // rendered until the fetch reports SUCCESS.
        if (!tripId.isNullOrEmpty()) {
            itineraryDetailsViewModel.fetchTripsInfo(tripId)
        } else {
            // The safe cast yields null when the extra is absent or of another type, and
            // setViewData then shows an empty screen with visible buttons unless hideActions is
            // set.
            this.multiStopItineraryModel =
                intent.getSerializableExtra("ITINERARY_MODEL") as? MultiStopItineraryModel

            this.setViewData()
        }
    }

    override fun onClick(v: View) {

        when (v.getId()) {
            R.id.reject_trip_button -> {
                this.rejectButtonTapped()
            }
            R.id.accept_trip_button -> {
                this.acceptButtonTapped()
            }
        }
    }

    private fun rejectButtonTapped() {
        // The tap is logged with a null reason before any input exists; a second log with the text
        // follows only if the user enters one.
        this.loggingManager.logRejectTripAction(multiStopItineraryModel?.id ?: "", null)
        AlertUtil.showAlertWithInput(
            this,
            getString(R.string.reject_reason),
            R.string.reject_reason_message,
            this
        )
    }

    override fun doneButtonTapped(text: String) {
        // An empty reason is dropped, so no log entry and no reject request is sent.
        if (text.isNotEmpty()) {
            this.loggingManager.logRejectTripAction(multiStopItineraryModel?.id ?: "", text)
            this.updateItineraryStatus(text)
        }
    }

    private fun acceptButtonTapped() {

        this.getLastKnownLocation(object : LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                // The accept request is sent only when the itinerary has an id; a null location is
                // still passed on as a null coordinate.
                multiStopItineraryModel?.id?.let {
                    itineraryDetailsViewModel.confirmTrip(
                        getConfirmTripMessage(),
                        it,
                        location?.toCoordinateEntity(),
                        true
                    )
                }
            }
        })
    }

    private fun updateItineraryStatus(message: String) {
        this.getLastKnownLocation(object : LocationCallBackListener {
            override fun onLocation(location: CoordinateModel?) {
                // Unlike accept, reject is sent even without an itinerary id, using "N/A" as the
                // id.
                itineraryDetailsViewModel.rejecteTrip(
                    message,
                    multiStopItineraryModel?.id ?: "N/A",
                    location?.toCoordinateEntity()
                )
            }
        })
    }

    private fun setViewData() {

        val m = multiStopItineraryModel
        // The buttons are hidden when actions are suppressed, the route is not new, or it is a
        // history route. They are only ever set to GONE here, never back to VISIBLE, so a later
        // re-render cannot show them again.
        if (hideActions ||
            (m != null && !m.isNewRoute) ||
            (m != null && m.isHistoryRoute)
        ) {
            rejectButton.visibility = View.GONE
            acceptButton.visibility = View.GONE
        }

        val pickAddress = multiStopItineraryModel?.pickup?.address
        this.fetchGoogleImage(multiStopItineraryModel?.stops ?: emptyList(), pickAddress)

        val price = multiStopItineraryModel?.price?.price
        val currency = multiStopItineraryModel?.price?.currencyCode

        // The trip code is hidden first and shown only for a non-empty code, so a null or empty
        // code leaves no blank label.
        tripCodeView.visibility = View.GONE

        if ((multiStopItineraryModel?.tripCode?.length ?: 0) > 0) {
            tripCodeView.visibility = View.VISIBLE
            tripCodeView.text = multiStopItineraryModel?.tripCode
        }

        if (price != null && currency != null) {
            priceView.text = String.format("%s %s", currency, price)
        }

        // A paid itinerary clears any price text set just above.
        if (multiStopItineraryModel?.price?.isPaid == true) {
            priceView.text = ""
        }

        numberOfStops.text = ""

        val stops = multiStopItineraryModel?.stops?.size ?: 0

        if (multiStopItineraryModel?.totalDistance != null) {
            val uoM = this.getString(R.string.distance_uom)
            // totalDistance is divided by 1000 and shown with two decimals. For example, 12345
            // becomes 12.345 and is shown as "12.35" followed by the distance unit string.
            val meters = multiStopItineraryModel?.totalDistance!!.toDouble() / 1000
            timeAndDistanceView.text = String.format("%.2f", meters.toFloat()) + " " + uoM
        }
        // Case where only the start address and the end address is available
        if (stops > 2) {
            // With 4 stops the label reads "4 " followed by the stop string. With 2 or fewer stops
            // the label is empty and the distance text is aligned to the start.
            val stopUom = this.getString(R.string.stop)
            numberOfStops.text = String.format("%s %s", stops, stopUom)
        } else {
            timeAndDistanceView.gravity = Gravity.START
            numberOfStops.text = ""
        }

        // Set the items in the recycler with the address
        this.itemsModels = arrayListOf()
        multiStopItineraryModel?.stops?.let { itemsModels.addAll(it) }
        this.listRecyclerAdapter =
            ItineraryStopAdapter(this, itemsModels)
        dataListVR.setAdapter(listRecyclerAdapter)
        listRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * Draws the stop markers into googleMapImage through MapUtil, and receives an empty list when
     * there is no itinerary.
     */
    private fun fetchGoogleImage(stops: List<StopModel>, pickAddress: AddressModel?) {
        MapUtil.fetchGoogleImageWithMultipleMarkers(this, stops, true, googleMapImage)
    }

    /**
     * LOADING shows the waiting dialog. Any other state hides it, then SUCCESS closes the screen
     * and ERROR shows the error entity's message. A null resource or another status only hides the
     * dialog.
     */
    private fun onUpdateItineraryComplete(it: Resource<Boolean>?) {
        this.hideErrorView(true)

        if (it?.status == ResourceStatus.LOADING) {
            var message = resources.getString(R.string.dialog_waiting)
            this.showLoadingDialog(message)
        } else {
            this.hideLoadingDialog()
            if (it?.status == ResourceStatus.SUCCESS) {
                finish()
            } else if (it?.status == ResourceStatus.ERROR) {
                val message = it.errorEntity?.message
                this.showErrorMessage(message, true)
            }
        }
    }

    /**
     * On SUCCESS the fetched data replaces the current itinerary and the screen is re-rendered.
     * Null data is rendered as the empty state because setViewData treats a null model safely.
     */
    private fun onTripInfoComplete(it: Resource<MultiStopItineraryModel>?) {
        this.hideErrorView(true)

        if (it?.status == ResourceStatus.LOADING) {
            var message = resources.getString(R.string.dialog_waiting)
            this.showLoadingDialog(message)
        } else {
            this.hideLoadingDialog()
            if (it?.status == ResourceStatus.SUCCESS) {
                multiStopItineraryModel = it.data
                setViewData()
            } else if (it?.status == ResourceStatus.ERROR) {
                val message = it.errorEntity?.message
                this.showErrorMessage(message, true)
            }
        }
    }

    private fun getConfirmTripMessage(): String {
        val message = "N/A"

        return message
    }
}
