/*
 * Shows the trips awaiting approval for the current profile. onCreate wires the views and an
 * adapter over itemsModels, then initializeViewModel gets the view model, observes its itineraries
 * LiveData and starts a fetch. onResume fetches again, so the first launch requests twice. Loading
 * shows a dialog, success refills the list or shows the empty text, and error shows a message.
 * Tapping a row opens ItineraryDetailsActivity for that itinerary.
 */
package com.ralbebex.tms.mobile.presentation.features.pendingapproval

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsActivity

class PendingApprovalActivity : BaseActivity(), View.OnClickListener, PendingApprovalAdapter.PendingApprovalAdapterListener {

    private lateinit var backButton: ImageButton
    private lateinit var dataListVR: RecyclerView
    private lateinit var textTitle: AppCompatTextView
    private lateinit var titleView: AppCompatTextView
    private lateinit var listRecyclerAdapter: PendingApprovalAdapter
    /**
     * This list is passed to the adapter when it is built, so it is cleared and refilled in place
     * and never reassigned.
     */
    private lateinit var itemsModels: ArrayList<TripHeaderEntity>
    private lateinit var pendingApprovalViewModel: PendingApprovalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending_approval)
        dataListVR = findViewById(R.id.recycler_view_items_list)
        backButton = findViewById(R.id.button_back)
        textTitle = findViewById(R.id.empty_text_title)
        titleView = findViewById(R.id.title_view)
        dataListVR.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        itemsModels = ArrayList()
        listRecyclerAdapter = PendingApprovalAdapter(this, itemsModels, this)
        dataListVR.adapter = listRecyclerAdapter
        backButton.setOnClickListener(this)
        // This has to come after the views and adapter are set up, because the observer callback
        // touches itemsModels, textTitle and dataListVR.
        initializeViewModel()
        titleView.setText(R.string.pending_approval)
        textTitle.setText(R.string.no_new_route)
    }

    override fun onResume() {
        super.onResume()
        // The assertion throws if there is no profile or its profileId is null. On first start
        // this repeats the fetch already made in onCreate.
        pendingApprovalViewModel.fetchItineraries(getProfile()?.profileId!!)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> finish()
        }
    }

    override fun onItineraryViewTapped(item: TripHeaderEntity) {
        val intent = Intent(this, ItineraryDetailsActivity::class.java)
        // The tapped row's itineraryId is passed under the "TRIP_ID" key.
        intent.putExtra("TRIP_ID", item.itineraryId)
        startActivity(intent)    }


    fun initializeViewModel() {
        pendingApprovalViewModel = ViewModelProviders.of(this, viewModelFactory).get(PendingApprovalViewModel::class.java)
        observe(pendingApprovalViewModel.itinerariesLiveData, this::onfetchItinerariesResult)
        pendingApprovalViewModel.fetchItineraries(getProfile()?.profileId!!)
    }

    private fun onfetchItinerariesResult(resource: Resource<List<TripHeaderEntity>>?) {
        resource?.let {
            when {
                it.status == ResourceStatus.LOADING -> showLoadingDialog(resources.getString(R.string.dialog_waiting))
                it.status == ResourceStatus.SUCCESS -> {
                    hideLoadingDialog()
                    // An empty result shows the empty-state text and hides the list. The old items
                    // stay in itemsModels but are not shown.
                    if (!it.data!!.isNullOrEmpty()) {
                        itemsModels.clear()
                        itemsModels.addAll(it.data)
                        // A full data-set refresh follows, because the list contents were swapped
                        // in place without item-level notifications.
                        listRecyclerAdapter.notifyDataSetChanged()
                        textTitle.visibility = View.GONE
                        dataListVR.visibility = View.VISIBLE
                    } else {
                        textTitle.visibility = View.VISIBLE
                        dataListVR.visibility = View.GONE
                    }
                }
                it.status == ResourceStatus.ERROR -> {
                    hideLoadingDialog()
                    // The message is shown as given, even when the error entity or its message is
                    // null.
                    showErrorMessage(it.errorEntity?.message, true)
                }
                else -> hideLoadingDialog()
            }
        }
    }

}
