/*
 * Shows the vehicles passed in the fragment's arguments as a vertical list, or a no-result message
 * when there are none. onCreateView inflates the layout, finds the list and message views and sets
 * a vertical LinearLayoutManager. Only then does it call BindData, which reads the arguments and
 * attaches a TrucksListAdapter.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseFragment
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsViewModel

/**
 * The serialized argument is cast to ArrayList<VehicleModel>, and that cast cannot check element
 * types at run time, so the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
class TruckListFragment : BaseFragment<TruckDetailsViewModel>(), View.OnClickListener,
    TrucksListAdapter.TruckListAdapterListener {

    private lateinit var dataListVR: RecyclerView
    private lateinit var noResultView: AppCompatTextView
    private lateinit var trucksListAdapter: TrucksListAdapter

    companion object {
        /**
         * Builds the fragment with no arguments. BindData finds no vehicle list unless arguments
         * are set before the view is created.
         */
        @JvmStatic
        fun newInstance() = TruckListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.truck_list_fragment, container, false)
        dataListVR = view.findViewById(R.id.recycler_view_items_list)
        dataListVR.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))

        noResultView = view.findViewById(R.id.no_result_view)
        // Must come after the findViewById calls, because BindData uses the lateinit view fields
        // and would throw if they were unset.
        BindData()
        return view
    }

    override fun setupViewModelObservation() {
    }

    override fun getViewModelClass(): Class<TruckDetailsViewModel> {
        return TruckDetailsViewModel::class.java
    }

    override fun onClick(v: View?) {}

    override fun onSelectionChanged(selectedItem: VehicleModel) {

    }

    /**
     * The message starts visible and is hidden only for a non-empty list. A missing argument, or
     * one that is not an ArrayList, gives null, and no adapter is set. An empty list gets an
     * adapter but keeps the message.
     */
    fun BindData() {
        noResultView.visibility = View.VISIBLE

        val vehicles: ArrayList<VehicleModel>?  = arguments?.getSerializable("VEHICLES_MODEL") as? ArrayList<VehicleModel>
        if (vehicles != null) {
            if(vehicles.isNotEmpty()){
                noResultView.visibility = View.GONE
            }

            // The adapter gets a null listener, so row taps are not forwarded to this fragment's
            // onSelectionChanged. mContext!! throws if the context is null.
            trucksListAdapter = TrucksListAdapter(mContext!!, vehicles, null)
            dataListVR.adapter = trucksListAdapter
        }
    }
}
