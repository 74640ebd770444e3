/*
 * Shows the signed-in profile's trips in a vertical list and lets the user open one trip's
 * details. initializeViewModel creates and observes the view model, then fetches itineraries.
 * onResume fetches them again each time the screen returns. Results arrive through
 * itinerariesLiveData in onfetchItinerariesResult, which refills itemsModels, the list shared with
 * the adapter. triggerEventLiveData reports a trip-pause outcome to triggerEventStateResult. Taps
 * come back from the adapter to onItineraryViewTapped, which checks trip statuses before starting
 * TripDetailsActivity.
 */
package com.ralbebex.tms.mobile.presentation.features.upcomming

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity

class UpcommingActivity : BaseActivity(), View.OnClickListener, UpcommingAdapter.PendingApprovalAdapterListener {

    private lateinit var pendingApprovalViewModel: UpcommingViewModel
    private lateinit var dataListVR: RecyclerView
    private lateinit var listRecyclerAdapter: UpcommingAdapter
    /**
     * This instance is passed to the adapter's constructor, and results are written into it in
     * place with clear and addAll, followed by notifyDataSetChanged.
     */
    private lateinit var itemsModels: ArrayList<TripHeaderEntity>
    private lateinit var titleView: AppCompatTextView
    private var countDownTimer: CountDownTimer? = null
    private var pauseAction: AppCompatButton? = null
    private lateinit var backButton: ImageButton
    private lateinit var textTitle: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_upcoming)

        dataListVR = findViewById(R.id.recycler_view_items_list)
        backButton = findViewById(R.id.button_back)
        textTitle = findViewById(R.id.empty_text_title)
        titleView = findViewById(R.id.title_view)

        backButton.setOnClickListener(this)

        titleView.text = getString(R.string.ongoing)

        dataListVR.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        itemsModels = ArrayList<TripHeaderEntity>()
        listRecyclerAdapter = UpcommingAdapter(this, itemsModels,this)
        dataListVR.adapter = listRecyclerAdapter

        backButton.setOnClickListener(this)
        // Must run before onResume, because onResume calls fetchItineraries on the lateinit view
        // model that this call assigns.
        initializeViewModel()

        textTitle.text=getString(R.string.no_new_route)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list whenever the activity resumes, including after returning from
        // TripDetailsActivity. On first launch this is a second fetch, following the one inside
        // initializeViewModel.
        pendingApprovalViewModel.fetchItineraries(getProfile()?.profileId!!)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> this.finish()
        }
    }

    override fun onItineraryViewTapped(item: TripHeaderEntity) {
        // Only the in-progress trip may be opened, or any trip when none is in progress
        if ((item.status != "IN_PROGRESS") xor itemsModels.any { it.status == "IN_PROGRESS" }){
            val tripId = item.itineraryId
            showTripDetailsActivity(tripId)
        }else {
            showErrorMessage(getString(R.string.select_active_shipment_error), true)
        }
    }

    private fun showTripDetailsActivity(tripId: String?) {
        // A null or empty itinerary id is ignored without any message, so the tap does nothing.
        if (null != tripId && tripId.isNotEmpty()) {

            val intent = Intent(this, TripDetailsActivity::class.java)
            intent.putExtra("TRIP_ID", tripId)
            startActivity(intent)
        }
    }

    fun initializeViewModel() {

        // Scoped to this activity through ViewModelProviders, so the same view model and its live
        // data survive configuration changes.
        pendingApprovalViewModel = ViewModelProviders.of(this, viewModelFactory).get(UpcommingViewModel::class.java)
        observe(this, pendingApprovalViewModel.itinerariesLiveData, ::onfetchItinerariesResult)
        observe(this, pendingApprovalViewModel.triggerEventLiveData, ::triggerEventStateResult)
        pendingApprovalViewModel.fetchItineraries(getProfile()?.profileId!!)

    }

    /**
     * A null resource is ignored. Every non-LOADING status first dismisses the waiting dialog
     * shown for LOADING.
     */
    internal fun onfetchItinerariesResult(resource: Resource<List<TripHeaderEntity>>?) {
        resource?.also {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    val message = resources.getString(R.string.dialog_waiting)
                    showLoadingDialog(message)
                }
                else -> {
                    hideLoadingDialog()
                    if (it.status == ResourceStatus.SUCCESS) {
                        val itineraries = it.data!!
                        // Cleared on every SUCCESS, even an empty one, so an empty result shows
                        // the no-route text in place of the hidden list.
                        itemsModels.clear()
                        if (itineraries.isNotEmpty()) {
                            itemsModels.addAll(itineraries)
                            listRecyclerAdapter.notifyDataSetChanged()
                            textTitle.visibility = View.GONE
                            dataListVR.visibility = View.VISIBLE
                        } else {
                            textTitle.visibility = View.VISIBLE
                            dataListVR.visibility = View.GONE
                        }
                    } else if (it.status == ResourceStatus.ERROR) {
                        val errorEntity = it.errorEntity
                        // The message comes from the error entity and may be null; it is passed on
                        // unchanged.
                        showErrorMessage(errorEntity?.message, true)
                    }
                }
            }
        }
    }

    /**
     * Uses the same loading and dismiss sequence as the itinerary result. SUCCESS hides the pause
     * button, if one is set, and confirms the pause in an alert.
     */
    internal fun triggerEventStateResult(it: Resource<Boolean>?) {
        when (it?.status) {
            ResourceStatus.LOADING -> {
                val message = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(message)
            }
            else -> {
                hideLoadingDialog()
                if (it?.status == ResourceStatus.SUCCESS) {
                    pauseAction?.visibility = View.GONE

                    // Both alert callbacks are empty, so neither button triggers any further
                    // action here.
                    AlertUtil.showAlertView(this,
                            getString(R.string.pause_trip) ?: "",
                            "Your Trip Paused Successfully",
                            R.string.dialog_ok,
                            object : AlertUtil.AlertActionCallBack {
                                override fun doneButtonTapped() {}
                                override fun cancelTapped() {}
                            })

                } else if (it?.status == ResourceStatus.ERROR) {
                    val errorEntity = it.errorEntity
                    showErrorMessage(errorEntity?.message, true)
                }
            }
        }
    }
}
