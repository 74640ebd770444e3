/*
 * Shows a driver's trucks. It reads the launch extras, wires observers to MainTruckViewModel, and
 * then asks it for either the account's vehicle list or the user's own vehicle, depending on the
 * admin extra. Account results are filtered by the optional truck type and handed to a
 * TruckListFragment placed in main_fragment_container. A single user vehicle instead opens
 * TruckDetailsActivity with its id and the activation flag. Each LOADING state shows the waiting
 * dialog, and any later state hides it before the result is handled.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleInfoModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleType
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist.TruckListFragment

/**
 * The suppression covers the deprecated ViewModelProviders.of call in initializeViewModel.
 */
@Suppress("DEPRECATION")
class MainTruckActivity : BaseActivity() {

    private lateinit var mainTruckViewModel: MainTruckViewModel
    /**
     * Created on the first list result and reused after that; later results replace its arguments
     * instead of building a new instance.
     */
    private var truckListFragment: TruckListFragment? = null

    /**
     * Null means no filtering; it is set only when the TRUCK_TYPE extra is present.
     */
    private var truckType: VehicleType? = null
    private var isAccountAdmin = false
    /**
     * Read from the launch intent only to be forwarded unchanged to TruckDetailsActivity.
     */
    private var isActivationFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_truck)

        isActivationFlow =
            intent.getBooleanExtra("ACTIVATION_FLOW", false)

        this.isAccountAdmin =
            intent.getBooleanExtra("ACCOUNT_ADMIN", false)

        intent.getStringExtra("TRUCK_TYPE")?.let {

            // valueOf needs an exact enum constant name and throws IllegalArgumentException for
            // any other string, so the extra must hold a VehicleType name.
            this.truckType = VehicleType.valueOf(it)
        }

        // Must run before the fetch below, which reads the lateinit view model and would otherwise
        // throw UninitializedPropertyAccessException.
        initializeViewModel()

        if (this.isAccountAdmin) {

            mainTruckViewModel.fetchAccountVehicles()

        } else {

            mainTruckViewModel.fetchUserVehicle()
        }
    }

    private fun initializeViewModel() {

        this.mainTruckViewModel = ViewModelProviders.of(this, getViewModelFactory())
            .get(MainTruckViewModel::class.java)

        this.mainTruckViewModel.vehiclesListIdsLiveData.observe(this,
            Observer<Resource<VehicleInfoModel>> {

                processFetchUserVehicleResult(it)
            })

        this.mainTruckViewModel.fetchAccountTrucksLiveData.observe(this,
            Observer<Resource<List<VehicleModel>>> {

                processFetchAccountVehicleResult(it)
            })
    }

    private fun processFetchUserVehicleResult(resource: Resource<VehicleInfoModel>) {

        if (resource.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {

            hideLoadingDialog()

            if (resource.status == ResourceStatus.SUCCESS) {

                val vehicleInfosModel = resource.data

                // A SUCCESS with null data still starts the details screen, passing a null vehicle
                // id.
                this.showTruckDetailsView(vehicleInfosModel?.vehicleId)

            } else if (resource.status == ResourceStatus.ERROR) {
                showErrorMessage(resource.errorEntity?.message, true)
            }
        }
    }

    private fun processFetchAccountVehicleResult(resource: Resource<List<VehicleModel>>) {


        if (resource.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {

            hideLoadingDialog()

            val truckList = resource.data

            // A SUCCESS with null data only hides the dialog and shows nothing.
            if (resource.status == ResourceStatus.SUCCESS && truckList != null) {

                this.showTrucksListView(truckList)

            } else if (resource.status == ResourceStatus.ERROR) {

                showErrorMessage(resource.errorEntity?.message, true)
            }
        }
    }

    private fun showTrucksListView(trucks: List<VehicleModel>) {

        if (this.truckListFragment == null) {

            this.truckListFragment = TruckListFragment
                .newInstance()
        }

        // Whatever sits in the container, possibly this same reused fragment, is removed before
        // the fresh arguments are set.
        val existingFragment = this.getFragmentToRemove()

        if (existingFragment != null) {

            this.removeFragment(existingFragment)
        }

        val bundle = Bundle()

        // Example: with truckType X and trucks of types X, Y, X, the two X trucks are kept; with
        // no truckType the whole list passes through.
        val trucksFiltered = truckType?.let { truckTypeSelected ->

            trucks.filter { it.type == truckTypeSelected }.toList()
        } ?: trucks
        // Wrapped in ArrayList because putSerializable needs a Serializable, and the filtered List
        // type does not declare it.
        bundle.putSerializable("VEHICLES_MODEL", ArrayList(trucksFiltered))

        this.truckListFragment?.arguments = bundle

        this.truckListFragment?.let {

            this.addFragment(it)
        }
    }

    private fun showTruckDetailsView(truckId: String?) {

        val intent = Intent(this, TruckDetailsActivity::class.java)

        intent.putExtra("VEHICLE_ID", truckId)
        intent.putExtra("ACTIVATION_FLOW", this.isActivationFlow)

        startActivity(intent)
    }

    private fun getFragmentToRemove(): Fragment? {

        val fragmentManager: FragmentManager = supportFragmentManager

        return fragmentManager.findFragmentById(R.id.main_fragment_container)
    }

    private fun removeFragment(fragmentToRemove: Fragment) {

        val fragmentManager: FragmentManager = supportFragmentManager

        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.remove(fragmentToRemove)
        // commitAllowingStateLoss lets the removal go through even after the activity state is
        // saved, where commit would throw.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun addFragment(fragmentToAdd: Fragment) {

        // Adding an instance that is already added would throw, so the reused fragment is added
        // only while isAdded is false.
        if (!fragmentToAdd.isAdded) {

            val fragmentManager: FragmentManager = supportFragmentManager

            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

            fragmentTransaction.add(R.id.main_fragment_container, fragmentToAdd)

            fragmentTransaction.commit()
        }
    }
}
