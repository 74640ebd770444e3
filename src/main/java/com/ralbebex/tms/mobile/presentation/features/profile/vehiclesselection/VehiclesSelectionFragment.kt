/*
 * Shows a bottom sheet that loads vehicles through VehiclesViewModel and returns the one the user
 * picks through VehicleFragmentCallback. onCreateDialog binds the views and builds the adapter
 * over the shared vehiclesModels list, with every section hidden. onActivityCreated then creates
 * the view model, observes its vehicles LiveData and starts the fetch. Each result switches
 * between the progress bar, the list with its save button, and the inline message. Adapter
 * selection changes re-check whether save is enabled, and saving dismisses the sheet before the
 * callback is notified.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DeviceUtil
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel
import com.ralbebex.tms.mobile.presentation.features.profile.truckdetails.VehiclesSelectionListAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class VehiclesSelectionFragment  : BottomSheetDialogFragment(),
    View.OnClickListener,
    VehiclesSelectionListAdapter.VehicleListAdapterListener {

    private var mContext: Context? = null
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var emptyMessageContainer: AppCompatTextView
    private lateinit var dataListVR: RecyclerView
    private lateinit var saveButton: AppCompatButton
    private lateinit var titleTextView: AppCompatTextView
    /**
     * May be set by the caller before showing; onAttach replaces it only when the host context
     * implements the interface.
     */
    var callback: VehicleFragmentCallback? = null

    /**
     * The same instance is handed to the adapter in setupViews, so reloadVehiclesData must mutate
     * it in place; assigning a new list would leave the adapter showing the old one.
     */
    private lateinit var vehiclesModels: ArrayList<VehicleModel>
    private lateinit var vehiclesSelectionListRecyclerAdapter: VehiclesSelectionListAdapter

    private lateinit var vehiclesViewModel: VehiclesViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    interface VehicleFragmentCallback {
        /**
         * The default empty body means implementers only have to handle onSelectedVehicle.
         */
        fun onCancelDialog(){}
        fun onSelectedVehicle(vehicledItem: VehicleModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): VehiclesSelectionFragment {
            val vehiclesSelectionFragment = VehiclesSelectionFragment()
            return vehiclesSelectionFragment
        }
    }

    /**
     * Views and the adapter must be bound here, because onActivityCreated runs after this and its
     * observer writes straight into them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Kept for the connectivity check in showInlineErrorMessage.
        this.mContext = this.context
        // No parent is passed because the dialog receives the view through setContentView below.
        val contentView = View.inflate(context, R.layout.fragment_item_selection, null)

        setAsExpanded(dialog)

        loadingProgressBar      = contentView.findViewById(R.id.progress_loading)
        emptyMessageContainer   = contentView.findViewById(R.id.results_error_msg)
        dataListVR              = contentView.findViewById(R.id.recycler_view_items_list)
        saveButton              = contentView.findViewById(R.id.button_save_selected_item)
        titleTextView           = contentView.findViewById(R.id.text_view_title)

        saveButton.setOnClickListener(this)

        dialog.setContentView(contentView)

        setupViews()

        return dialog
    }

    private fun setAsExpanded(dialog: BottomSheetDialog) {
        // Open the sheet fully expanded
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before onActivityCreated uses it.
        AndroidSupportInjection.inject(this)

        // Does not throw when the host does not implement the interface; a callback assigned
        // from outside is kept in that case.
        callback = context as? VehicleFragmentCallback ?: callback
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the view model lives as long as the sheet.
        vehiclesViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(VehiclesViewModel::class.java)

        setupViewModelObservation()
        fetchVehicles()

    }

    private fun setupViews() {
        dataListVR.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false)
        vehiclesModels = ArrayList()

        vehiclesSelectionListRecyclerAdapter = VehiclesSelectionListAdapter(vehiclesModels, this)
        dataListVR.adapter = vehiclesSelectionListRecyclerAdapter

        loadingProgressBar.visibility = View.GONE
        emptyMessageContainer.visibility = View.GONE

        dataListVR.visibility = View.GONE
        saveButton.visibility = View.GONE

        titleTextView.setText(R.string.vehicle)
    }

    private fun fetchVehicles() {
        vehiclesViewModel.fetchVehicleModel()
    }

    private fun setupViewModelObservation() {
        observe(vehiclesViewModel.vehiclesListLiveData, ::onVehiclsFetchResult)
    }

    /**
     * A null result is ignored. LOADING only shows the spinner, while any other status hides it.
     * SUCCESS refreshes the list and ERROR shows the message, and any other status changes nothing
     * more.
     */
    private fun onVehiclsFetchResult(result: Resource<List<VehicleModel>>?) {

        result?.let { resource ->
            if (resource.status == ResourceStatus.LOADING) {
                loadingProgressBar.visibility = View.VISIBLE
            } else {
                hideProgressBar()

                if (resource.status == ResourceStatus.SUCCESS) {

                    val vehilceList = resource.data

                    /* Now we should highlight selected vehicle available in list */
                    val vehicleTypeName = this.arguments?.getString("VEHICLE_TYPE")

                    if (vehicleTypeName != null && vehilceList != null && vehilceList.isNotEmpty()) {
                        for (vehicle in vehilceList) {
                            // Every flag is overwritten. With "Van" as the argument and types Van,
                            // Truck and Van, both Vans become selected, and findSelectedVehicle
                            // later takes the first.
                            vehicle.isSelected = (vehicle.type?.name == vehicleTypeName)
                        }
                    }

                    reloadVehiclesData(vehilceList)
                } else if (resource.status == ResourceStatus.ERROR) {
                    val vmError = resource.errorEntity
                    showInlineErrorMessage(vmError?.message)
                }
            }
        }
    }

    /**
     * A null message leaves whatever text the view already holds. A non-null message is swapped
     * for the network message when the device is offline.
     */
    private fun showInlineErrorMessage(message: String?) {
        var errorMessage = message
        if ( errorMessage != null) {
            if (!DeviceUtil.isConnectedToInternet(mContext))
                errorMessage = resources.getString(R.string.network_failed_internet_message)

            emptyMessageContainer.text = errorMessage
        }

        emptyMessageContainer.visibility = View.VISIBLE
        dataListVR.visibility = View.GONE
        saveButton.visibility = View.GONE
    }

    /**
     * A null or empty list falls back to the inline message with its existing text.
     */
    private fun reloadVehiclesData(itemsList: List<VehicleModel>?) {
        vehiclesModels.clear()

        if (itemsList != null)
            vehiclesModels.addAll(itemsList)

        if (vehiclesModels.isEmpty()) {
            showInlineErrorMessage(null)
        } else {
            emptyMessageContainer.visibility = View.GONE
            dataListVR.visibility = View.VISIBLE
            saveButton.visibility = View.VISIBLE
        }

        // Called after the shared list was changed so the adapter redraws the new contents.
        vehiclesSelectionListRecyclerAdapter.reloadData()
        updateSaveButtonStatus()
    }

    private fun updateSaveButtonStatus() {
        val selectedItem = findSelectedVehicle()

        if (selectedItem != null) {
            saveButton.isEnabled = true
            saveButton.alpha = 1f
        } else {
            saveButton.isEnabled = false
            // A disabled button is dimmed to half opacity.
            saveButton.alpha = 0.5f
        }
    }

    private fun saveSelectedItem(selectedItem: VehicleModel) {
        // Dismissing does not count as a cancel, so a save reports only onSelectedVehicle and
        // never onCancelDialog.
        this.dismiss()
        callback?.onSelectedVehicle(selectedItem)
    }

    private fun hideProgressBar() {
        loadingProgressBar.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_save_selected_item -> {
                saveButtonTapped()
            }
        }
    }

    /**
     * Scans the whole list on every call, so cost grows with the list size.
     */
    private fun findSelectedVehicle() : VehicleModel? {
        // Returns only the first selected item
        val selectedItems = vehiclesModels
            .filter {it.isSelected}

        return if (selectedItems.isNotEmpty()) selectedItems[0] else null
    }

    private fun saveButtonTapped() {
        val selectedVehicle = findSelectedVehicle()

        // Clicks with nothing selected do nothing, matching the disabled state set by
        // updateSaveButtonStatus.
        if (selectedVehicle != null) {
            saveSelectedItem(selectedVehicle)
        }
    }

    /**
     * The passed item is not used; the list is rescanned because the adapter has already updated
     * the isSelected flags.
     */
    override fun onSelectionChanged(selectedItem: VehicleModel) {
        updateSaveButtonStatus()
    }

    override fun getTheme(): Int {
        // Supplies the sheet style used when the dialog is built.
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Runs when the user dismisses the sheet by back press or an outside tap, not after a save.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancelDialog()
    }
}
