/*
 * Shows the driver list fetched by DriversViewModel in a vertical RecyclerView. onCreate wires the
 * views and builds an adapter over mItemList. initializeViewModel then observes driversLiveData
 * and starts the fetch. Each emitted Resource goes through processFetchDriversResult. LOADING
 * shows the waiting dialog. SUCCESS refills the shared list in place and refreshes the adapter.
 * Any other status shows the error message and reveals the empty view only when no drivers are
 * already listed.
 */
package com.ralbebex.tms.mobile.presentation.features.drivers

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.DriverModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist.DriversAdapter

class DriversActivity : BaseActivity(), View.OnClickListener {

    private lateinit var backButton: ImageButton
    private lateinit var dataListVR: RecyclerView
    private lateinit var driversAdapter: DriversAdapter
    /**
     * The adapter holds this same list instance, so updates must mutate it in place; assigning a
     * new list would leave the adapter showing stale rows.
     */
    private lateinit var mItemList: ArrayList<DriverModel>
    private lateinit var noResultView: AppCompatTextView
    private lateinit var driversViewModel: DriversViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drivers)

        dataListVR = findViewById(R.id.recycler_view_items_list)

        dataListVR.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        backButton = findViewById(R.id.button_back)
        backButton.setOnClickListener(this)
        noResultView = findViewById(R.id.no_result_view)

        // Must exist before the adapter is built on the next step, or the lateinit access throws.
        mItemList = arrayListOf()

        driversAdapter = DriversAdapter(this, mItemList)

        dataListVR.adapter = driversAdapter

        initializeViewModel()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> {
                finish()
            }
        }
    }

    private fun initializeViewModel() {
        // viewModelFactory is inherited from BaseActivity. Every onCreate, including after
        // recreation, registers a new observer and calls fetchDrivers again.
        driversViewModel = ViewModelProviders.of(this, viewModelFactory).get(DriversViewModel::class.java)
        driversViewModel.driversLiveData.observe(this, Observer { resource ->
            processFetchDriversResult(resource)
        })
        driversViewModel.fetchDrivers()
    }

    /**
     * A null resource is ignored. Any status other than LOADING first hides the dialog.
     */
    fun processFetchDriversResult(resource: Resource<List<DriverModel>>?) {
        resource?.let {
            if (it.status == ResourceStatus.LOADING) {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            } else {
                hideLoadingDialog()
                when(it.status) {
                    ResourceStatus.SUCCESS -> {
                        if (it.data != null) {
                            val items = it.data
                            // Clearing before adding replaces the rows rather than appending. For
                            // example, 3 old drivers and 2 fetched leaves exactly 2.
                            mItemList.clear()
                            mItemList.addAll(items)
                            if (items.isNotEmpty()) {
                                noResultView.visibility = View.GONE
                            } else {
                                noResultView.visibility = View.VISIBLE
                            }
                            driversAdapter.notifyDataSetChanged()
                        } else {
                            noResultView.visibility = View.VISIBLE
                            showErrorMessage(resource.errorEntity?.message, true)
                        }
                    }
                    else -> {
                        // On failure, previously loaded drivers stay visible, so the empty view
                        // appears only when nothing was loaded before.
                        if (mItemList.isEmpty()) {
                            noResultView.visibility = View.VISIBLE
                        }
                        showErrorMessage(resource.errorEntity?.message, true)
                    }
                }
            }
        }
    }

}
