/*
 * Shows the user's past itineraries in a vertical list and opens a tapped one in the details
 * screen with actions hidden. onCreate wires the views, adapter and back button, then
 * initializeViewModel subscribes to the view model's itinerary LiveData and starts a fetch;
 * onResume fetches again. Each result drives the screen: loading shows a dialog, success fills the
 * shared item list or shows the empty message, and error shows a message.
 */
package com.ralbebex.tms.mobile.presentation.features.history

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

class HistoryActivity : BaseActivity(), View.OnClickListener, HistoryAdapter.HistoryAdapterListener {

    private lateinit var historyViewModel: HistoryViewModel

    private lateinit var backButton: ImageButton
    private lateinit var dataListVR: RecyclerView
    private lateinit var textTitle: AppCompatTextView
    private lateinit var titleView: AppCompatTextView

    private lateinit var itemsModels: ArrayList<TripHeaderEntity>
    private lateinit var listRecyclerAdapter: HistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the pending-approval layout; the title and empty-state texts are set at the end of
        // onCreate to suit the history screen.
        setContentView(R.layout.activity_pending_approval)

        dataListVR = findViewById(R.id.recycler_view_items_list)
        backButton = findViewById(R.id.button_back)
        textTitle = findViewById(R.id.empty_text_title)
        titleView = findViewById(R.id.title_view)

        dataListVR.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // This list instance is handed to the adapter and is later cleared and refilled in place,
        // never reassigned.
        itemsModels = arrayListOf()
        listRecyclerAdapter = HistoryAdapter(this, itemsModels, this)
        dataListVR.adapter = listRecyclerAdapter

        backButton.setOnClickListener(this)

        // Must run after the views and adapter exist, because the result handler it registers
        // updates them.
        initializeViewModel()
        titleView.setText(R.string.route_history)
        textTitle.setText(R.string.no_new_route)
    }

    override fun onResume() {
        super.onResume()

        // Refetches whenever the screen returns to the foreground, for example after closing the
        // details screen; on first launch this follows the fetch already started in
        // initializeViewModel. A null profile or profileId makes the !! throw.
        historyViewModel.fetchItineraries(getProfile()?.profileId!!)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> {
                finish()
            }
        }
    }

    /**
     * Passes the itinerary id under TRIP_ID and HIDE_ACTIONS as true to the details screen.
     */
    override fun onItineraryViewTapped(item: TripHeaderEntity) {
        val intent = Intent(this, ItineraryDetailsActivity::class.java)
        intent.putExtra("TRIP_ID", item.itineraryId)
        intent.putExtra("HIDE_ACTIONS", true)
        startActivity(intent)
    }

    fun initializeViewModel() {

        historyViewModel = ViewModelProviders.of(this, getViewModelFactory())
            .get(HistoryViewModel::class.java)

        observe(this, historyViewModel.itinerariesLiveData, ::onfetchItinerariesResult)

        historyViewModel.fetchItineraries(getProfile()?.profileId!!)
    }

    /**
     * A null result is ignored and the screen is left as it was.
     */
    private fun onfetchItinerariesResult(result: Resource<List<TripHeaderEntity>>?) {
        result?.let { res ->
            when (res.status) {
                ResourceStatus.LOADING -> {
                    showLoadingDialog(resources.getString(R.string.dialog_waiting))
                }
                ResourceStatus.SUCCESS -> {
                    hideLoadingDialog()
                    // On success, data is assumed non-null; the !! throws otherwise.
                    res.data!!.let { it ->
                        if (it.isNotEmpty()) {
                            itemsModels.clear()
                            itemsModels.addAll(it)
                            listRecyclerAdapter.notifyDataSetChanged()
                            textTitle.visibility = View.GONE
                            dataListVR.visibility = View.VISIBLE
                        } else {
                            // On an empty result the earlier items stay in the list and adapter;
                            // only the list view is hidden and the empty text shown.
                            textTitle.visibility = View.VISIBLE
                            dataListVR.visibility = View.GONE
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    hideLoadingDialog()
                    // Shows the error entity's message, which may be null; the list keeps whatever
                    // it showed before.
                    showErrorMessage(res.errorEntity?.message, true)
                }
            }
        }
    }
}
