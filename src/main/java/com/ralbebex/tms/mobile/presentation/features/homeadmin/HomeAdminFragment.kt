/*
 * Shows the admin home screen: a driver count and one row per supported vehicle type with how many
 * of the account's vehicles have that type. Results come from HomeAdminViewModel through LiveData
 * as Resource values. Loading values are skipped, and any other value hides the loading dialog and
 * updates the views. Tapping the burger button, a vehicle-type row or, once drivers exist, the
 * drivers area opens another activity.
 */
package com.ralbebex.tms.mobile.presentation.features.homeadmin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseFragment
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.models.DriverModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.supportedVehicles
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleType
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversActivity
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckActivity

class HomeAdminFragment: BaseFragment<HomeAdminViewModel>() , View.OnClickListener,
    TrucksTypesListAdapter.TrucksTypesListListener  {
    override fun getViewModelClass(): Class<HomeAdminViewModel> = HomeAdminViewModel::class.java

    private lateinit var burgerButton: ImageButton
    private lateinit var driversContainer: RelativeLayout
    private lateinit var driversTextView: AppCompatTextView
    // Trucks
    private lateinit var dataListVR: RecyclerView
    private lateinit var adapter: TrucksTypesListAdapter
    /**
     * Rows for the adapter, each pairing a vehicle type with its count as text. It is created in
     * onCreateView, passed to the adapter, and later cleared and refilled in place by
     * processFetchVehiclesResult.
     */
    private var itemsList: ArrayList<Pair<VehicleType, String>>? = null
    private var profileId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.admin_home_fragment, container, false)
        burgerButton = view.findViewById(R.id.button_burger)
        driversTextView = view.findViewById(R.id.drivers_label)
        driversContainer = view.findViewById(R.id.drivers_container)
        dataListVR = view.findViewById(R.id.drivers_recycler_view)
        // Only the burger button gets its listener here. The drivers container is wired in
        // processFetchDriversResult, after a non-empty driver list arrives.
        burgerButton.setOnClickListener(this)

        itemsList = arrayListOf()

        dataListVR.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the same list instance that processFetchVehiclesResult mutates
        // before it calls notifyDataSetChanged.
        adapter = TrucksTypesListAdapter(context!!, itemsList!!, this)
        dataListVR.adapter = adapter
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeAdminFragment {
            return HomeAdminFragment()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_burger -> {
                showMoreActivity()
            }
            R.id.drivers_container -> {
                showDriversActivity()
            }
        }
    }

    private fun showDriversActivity(){
        val intent = Intent(mContext, DriversActivity::class.java)
        startActivity(intent)
    }

    private fun showMoreActivity(){
        val intent = Intent(mContext, MoreActivity::class.java)
        // Tells MoreActivity which screen opened it, under the MORE_SOURCE key.
        intent.putExtra("MORE_SOURCE", MoreActivity.MoreActivitySource.HOME_ADMIN)
        startActivity(intent)
    }

    /**
     * Observers are registered before the fetches start, so the loading and result values posted
     * by each fetch reach the process methods.
     */
    override fun setupViewModelObservation() {
        observe(viewModel.fetchAccountTrucksLiveData, ::processFetchVehiclesResult)

        observe(viewModel.driversLiveData, ::processFetchDriversResult)

        viewModel.fetchAccountVehicles()
        viewModel.fetchDrivers()
    }

    private fun processFetchDriversResult(resource: Resource<List<DriverModel>>?){
        // Loading is ignored here. Any other status, including a null resource, hides the loading
        // dialog first.
        if(resource?.status == ResourceStatus.LOADING) return
        hideLoadingDialog()

        when(resource?.status) {
            ResourceStatus.SUCCESS -> {
                val driversCount = resource.data?.size ?: 0
                // The container becomes clickable only when drivers exist. For example, 3 drivers
                // set the text to 3 and enable opening DriversActivity, while 0 drivers or a null
                // list show 0 and leave it unclickable. The listener is never removed, so a later
                // empty result keeps it active.
                if (driversCount>0){
                    driversContainer.setOnClickListener(this)
                }
                driversTextView.text =  driversCount.toString()
            }
            ResourceStatus.ERROR -> showErrorMessage(resource.errorEntity?.message, true)
            else -> {}
        }
    }

    private fun processFetchVehiclesResult(resource: Resource<List<VehicleModel>>?){
        if(resource?.status == ResourceStatus.LOADING) return
        hideLoadingDialog()

        when(resource?.status) {
            ResourceStatus.SUCCESS -> {
                itemsList?.clear()
                // Builds one row per supported type, in supportedVehicles order, even when no
                // vehicle matches; vehicles whose type is not in supportedVehicles are not
                // counted. For example, with two supported types and three vehicles all of the
                // first type, the rows become (first, "3") and (second, "0"). A null list gives
                // "0" for every type.
                supportedVehicles.forEach { vehicleType ->
                    val filteredList = resource.data?.filter { it.type ==  vehicleType} ?: emptyList()
                    val truckTypeListPair = Pair<VehicleType, String>(vehicleType, filteredList.size.toString())
                    itemsList?.add(truckTypeListPair)
                }
                adapter.notifyDataSetChanged()
            }
            // On error the previous rows stay as they are and no message is shown, unlike the
            // drivers path.
            ResourceStatus.ERROR -> {}
            else -> {
                //NOP
            }
        }
    }

    override fun onSelectionitem(selectedItem: VehicleType) {
        showMainTruckActivity(selectedItem)
    }

    private fun showMainTruckActivity(truckType: VehicleType){
        val intent = Intent(mContext, MainTruckActivity::class.java)
        intent.putExtra("ACCOUNT_ADMIN", true)
        // The type travels as its enum name string under TRUCK_TYPE, alongside ACCOUNT_ADMIN set
        // to true.
        intent.putExtra("TRUCK_TYPE", truckType.name)
        startActivity(intent)
    }
}
