/*
 * Shows and edits a truck's details and driving preferences in two modes, chosen by an intent
 * extra. In the activation flow the user picks a vehicle type through a selection dialog, adjusts
 * dimensions, maximum weight, temperature range and base location, and the update button validates
 * everything before registering the driver with the assembled vehicle. Otherwise dimension and
 * weight editing is disabled, the existing vehicle info is fetched, and the button only sends base
 * location and driving distance. View model LiveData results drive the loading, success and error
 * handling. The shared vehicleInfo field is filled by fetch results or vehicle selection and read
 * when requests are built. The base city comes from GooglePlacesManager through onActivityResult
 * and the selectGooglePlace callback.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Switch

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverInfoEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DrivingPreferenceEntity
import com.ralbebex.tms.mobile.presentation.base.toCoordinateEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.vehicleview.VehiclePreferencesView
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.toDoubleWithLangCheck
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.managers.GooglePlacesManager
import com.ralbebex.tms.mobile.presentation.base.models.BaseCityModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.DimensionModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.DoubleRangeModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleInfoModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleType
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesSelectionFragment

import io.apptik.widget.MultiSlider

import java.util.Locale

/**
 * Registers itself as the listener for clicks, vehicle selection, slider thumbs, dimension changes
 * and place selection, so every callback lands in this class and works on the same fields.
 */
class TruckDetailsActivity : BaseActivity(), View.OnClickListener,
        VehiclesSelectionFragment.VehicleFragmentCallback,
        MultiSlider.OnThumbValueChangeListener,
        VehiclePreferencesView.OnChanePreferencesValueListener,
        GooglePlacesManager.OnSelectGooglePlace {

    /**
     * Created in onCreate; its baseCityModel holds the city picked in the place search and is read
     * when saving.
     */
    private var googlePlacesManager: GooglePlacesManager? = null

    private lateinit var updateButton: AppCompatButton
    private lateinit var backButton: ImageButton
    private lateinit var titleView: AppCompatTextView
    private lateinit var multiSlider: MultiSlider
    private lateinit var minTemperatureTextView: AppCompatTextView
    private lateinit var vinTextView: AppCompatEditText
    private lateinit var maxTemperatureTextView: AppCompatTextView
    private lateinit var lengthTextView: VehiclePreferencesView
    private lateinit var widthTextView: VehiclePreferencesView
    private lateinit var heightTextView: VehiclePreferencesView
    private lateinit var maxCapacityTextView: VehiclePreferencesView
    private lateinit var maxWeightTextView: VehiclePreferencesView
    private lateinit var truckOwnerSwitch: Switch
    private lateinit var truckTypeTextView: AppCompatTextView
    private lateinit var baseLocationContainer: RelativeLayout
    private lateinit var drivingDistanceText: VehiclePreferencesView
    private lateinit var distanceLocationText: AppCompatTextView
    private lateinit var temperatureContainer: RelativeLayout
    private lateinit var truckDetailsViewModel: TruckDetailsViewModel
    private lateinit var truckTypeContainer: RelativeLayout

    /**
     * Set once in onCreate from the "ACTIVATION_FLOW" extra; it picks the title, which fields stay
     * editable, what the update button does and whether registration success navigates.
     */
    private var isActivationFlow: Boolean = false
    /**
     * Replaced on a successful fetch, created or updated by setTruckDetails, and read by
     * addVehicle and updateButtonTapped; it stays null until one of those runs.
     */
    var vehicleInfo: VehicleInfoModel? = null

    companion object {
        /**
         * Bounds given to the temperature slider and shown as the initial min and max labels in
         * bindData.
         */
        private const val MIN_TEMPERATURE = -65
        private const val MAX_TEMPERATURE = 40
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.truck_details_fragment)

        googlePlacesManager = GooglePlacesManager(this)
        googlePlacesManager?.setOnSelectGooglePlace(this)

        truckTypeContainer = findViewById(R.id.truck_type_container)
        truckTypeTextView = findViewById(R.id.truck_type_view)
        updateButton = findViewById(R.id.update_button)
        backButton = findViewById(R.id.button_back)
        titleView = findViewById(R.id.title_view)

        temperatureContainer = findViewById(R.id.temperature_container)
        multiSlider = findViewById(R.id.range_slider5)
        vinTextView = findViewById(R.id.vin_text_view)
        minTemperatureTextView = findViewById(R.id.min_temperature)
        maxTemperatureTextView = findViewById(R.id.max_temperature)

        lengthTextView = findViewById(R.id.length_text_view)
        widthTextView = findViewById(R.id.width_text_view)
        heightTextView = findViewById(R.id.height_text_view)
        truckOwnerSwitch = findViewById(R.id.truck_owner_switch)

        maxCapacityTextView = findViewById(R.id.max_capacity_text_view)
        // Capacity is computed from the three dimensions in onChanePreferencesValue, so its own
        // buttons are disabled in both modes.
        maxCapacityTextView.disableActionButtons()

        maxWeightTextView = findViewById(R.id.max_weight_text_view)
        drivingDistanceText = findViewById(R.id.driving_distance_text)
        distanceLocationText = findViewById(R.id.base_location_text)
        baseLocationContainer = findViewById(R.id.base_location_container)

        updateButton.setOnClickListener(this)
        backButton.setOnClickListener(this)
        truckTypeContainer.setOnClickListener(this)
        baseLocationContainer.setOnClickListener(this)

        // Only the three dimension views report changes, because only they feed the capacity
        // product.
        lengthTextView.setOnChanePreferencesValueListener(this)
        widthTextView.setOnChanePreferencesValueListener(this)
        heightTextView.setOnChanePreferencesValueListener(this)

        // Missing extra means false, so the screen opens in the edit mode unless the caller asks
        // for activation.
        isActivationFlow = intent.getBooleanExtra("ACTIVATION_FLOW", false)

        if (isActivationFlow) {
            titleView.setText(R.string.truck_details)
            updateButton.setText(R.string.act_next_btn)
        }

        googlePlacesManager?.setOnSelectGooglePlace(this)

        // Runs last because the observers and bindData touch every view bound above.
        initializeViewModel()
    }


    private fun initializeViewModel() {
        // profileId is copied before any request is started so view model calls can use it.
        truckDetailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TruckDetailsViewModel::class.java)
        truckDetailsViewModel.profileId = profile?.profileId

        // Each LiveData is observed before bindData starts requests, so results that arrive
        // quickly are still handled.
        truckDetailsViewModel.vehicleInfoLiveData.observe(this) {
            processFetchVehicleInfoResult(it)
        }

        truckDetailsViewModel.uploadDocumentFileLiveData.observe(this) {
            onUploadDocumentCompleted(it)
        }

        truckDetailsViewModel.updateDrivingPreferencesLiveData.observe(this) {
            onUpdateDrivingPreferencesCompleted(it)
        }


        // The registration result uses the observe extension with a method reference, unlike the
        // lambda observers above.
        setupViewModelObservation()

        bindData()
    }

    fun bindData() {

        multiSlider.setMin(MIN_TEMPERATURE)
        multiSlider.setMax(MAX_TEMPERATURE)

        minTemperatureTextView.text = resources.getString(R.string.min_value, MIN_TEMPERATURE)
        maxTemperatureTextView.text = resources.getString(R.string.max_value, MAX_TEMPERATURE)

        multiSlider.setOnThumbValueChangeListener(this)

        // Requests the truck and both inspection report documents in both modes.
        truckDetailsViewModel.downloadFile(listOf(DocumentType.TRUCK, DocumentType.INSPECTION_REPORT_FRONT, DocumentType.INSPECTION_REPORT_BACK))

        lengthTextView.setPlaceHolderAndUnit(getString(R.string.length), getString(R.string.length_uom))
        widthTextView.setPlaceHolderAndUnit(getString(R.string.width), getString(R.string.length_uom))
        heightTextView.setPlaceHolderAndUnit(getString(R.string.height), getString(R.string.length_uom))
        maxCapacityTextView.setPlaceHolderAndUnit(getString(R.string.volume), getString(R.string.volume_uom))
        maxWeightTextView.setPlaceHolderAndUnit(getString(R.string.truck_max_weight), getString(R.string.weight_uom))
        drivingDistanceText.setPlaceHolderAndUnit(getString(R.string.within), getString(R.string.distance_uom))
        // Default of 5.0 in the displayed unit; saving multiplies by 1000, so an untouched field
        // sends 5000.0.
        drivingDistanceText.setMeasurementValue(5.0)

        // In edit mode dimensions and weight become read-only and the stored vehicle is fetched to
        // fill the form.
        if (!isActivationFlow) {
            lengthTextView.disableActionButtons()
            widthTextView.disableActionButtons()
            heightTextView.disableActionButtons()
            maxWeightTextView.disableActionButtons()

            truckDetailsViewModel.fetchVehicleListIds()
        }
    }

    /**
     * Handles the fetch result; on success the result replaces vehicleInfo and, only when it has
     * params, fills distance, base city and truck fields.
     */
    private fun processFetchVehicleInfoResult(it: Resource<VehicleInfoModel>) {

        when (it.status) {

            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                vehicleInfo = it.data

                if (vehicleInfo?.params != null) {
                    val lat = vehicleInfo?.base?.latitude
                    val lng = vehicleInfo?.base?.longitude
                    // A missing maxDistance shows 0; for example 12345.0 becomes 12.345, formatted
                    // with two decimals as "12.35" before display.
                    val distance = vehicleInfo?.maxDistance ?: 0.0
                    val selectedDistance = distance / 1000
                    val formattedDouble = String.format(Locale.ENGLISH, "%.2f", selectedDistance)
                    drivingDistanceText.setTitle(formattedDouble.toDoubleWithLangCheck().toString())
                    // The city name is looked up only when both coordinates are present, otherwise
                    // the label keeps its previous text.
                    lat?.let {
                        lng?.let {
                            distanceLocationText.text = googlePlacesManager?.getCityNameFromcoordinate(lat, lng)
                        }
                    }
                    vehicleInfo?.params?.let { setTruckDetails(it) }
                }
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                showErrorMessage(it.errorEntity?.message, true)
            }
        }
    }

    fun setupViewModelObservation() {
        observe(truckDetailsViewModel.registerDriverLiveData, ::onRegisterDriverReceived)
    }

    /**
     * A null resource or unknown status just closes the dialog; success hides it and calls
     * showMainActivity, which only navigates in the activation flow.
     */
    internal fun onRegisterDriverReceived(it: Resource<DriverInfoEntity>?) {
        hideErrorView(true)
        when (it?.status) {
            ResourceStatus.LOADING -> {
                showLoadingDialog(resources.getString(R.string.dialog_waiting))
            }
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                showMainActivity()
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                showErrorMessage(it.errorEntity?.message, true)
            }
            else -> hideLoadingDialog()
        }
    }

    /**
     * Success only closes the dialog; the screen stays open with the edited values.
     */
    private fun onUpdateDrivingPreferencesCompleted(it: Resource<Boolean>?) {
        hideErrorView(true)
        when (it?.status) {
            ResourceStatus.LOADING -> showLoadingDialog(resources.getString(R.string.dialog_waiting))
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
            }
            ResourceStatus.ERROR -> {
                hideLoadingDialog()
                showErrorMessage(it.errorEntity?.message, true)
            }
            else -> hideLoadingDialog()
        }

    }

    /**
     * Routes taps by view id to the four registered views; other ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.base_location_container -> baseLocationContainerTapped()
            R.id.button_back -> finish()
            R.id.truck_type_container -> userVehicleContainerTapped()
            R.id.update_button -> updateButtonTapped()
        }
    }

    private fun baseLocationContainerTapped() {
        googlePlacesManager?.showPlacesSearchActivity()
    }

    /**
     * Forwarded so the places manager can read the search result, which then reaches
     * selectGooglePlace.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googlePlacesManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The dialog is hidden first and shown again only for LOADING; success continues with
     * addVehicle, which starts driver registration.
     */
    fun onUploadDocumentCompleted(it: Resource<Boolean>?) {
        it?.let {
            hideLoadingDialog()
            when (it.status) {
                ResourceStatus.LOADING -> showLoadingDialog(resources.getString(R.string.dialog_waiting))
                ResourceStatus.SUCCESS -> {
                    //Add vehicle and continue
                    addVehicle()
                }
                ResourceStatus.ERROR -> showErrorMessage(it.errorEntity?.message, true)
            }
        }
    }

    /**
     * Builds the vehicle and its info from the edited fields plus the stored params and sends them
     * to registerDriver; the arguments are positional, so their order must follow the VehicleModel
     * and VehicleInfoModel constructors.
     */
    fun addVehicle() {

        val vehicleLength: Double = lengthTextView.getTitleValue()
        val vehicleWidth: Double = widthTextView.getTitleValue()
        val vehicleHeight: Double = heightTextView.getTitleValue()

        val drawable = vehicleInfo?.vehicleId
        val nickName = vehicleInfo?.params?.name

        // An empty VIN field is sent as null rather than an empty string; the address and license
        // plate below follow the same rule.
        val vin = vinTextView.text.toString().let { it.ifEmpty { null } }

        val checked = truckOwnerSwitch.isChecked

        val vehicleOwnerId = vehicleInfo?.params?.address?.let { it.ifEmpty { null } }
        val carrierId = vehicleInfo?.params?.licensePlate?.let { it.ifEmpty { null } }

        val type = vehicleInfo?.params?.type

        val size = vehicleInfo?.params?.size

        val dimension = DimensionModel(vehicleLength, vehicleWidth, vehicleHeight)

        // Reefer trucks take the range from the two slider thumbs; any other type keeps the stored
        // range unchanged.
        var tempRange: DoubleRangeModel? = vehicleInfo?.params?.tempRange
        if (type == VehicleType.REEFER) {
            tempRange = DoubleRangeModel(multiSlider.getThumb(0).value.toDouble(), multiSlider.getThumb(1).value.toDouble(), false, false)
        }

        val roughWeight = vehicleInfo?.params?.maxWeight
        val maxWeight = maxWeightTextView.getTitleValue()
        val wheelSpace = vehicleInfo?.params?.startingWeight
        val wheels = vehicleInfo?.params?.axles
        val maxTrailers = vehicleInfo?.params?.maxTrailers


        // The owner switch chooses between the account id when checked and the profile id when
        // unchecked.
        val ownId = if (checked) {
            profile?.accountId
        } else {
            profile?.profileId
        }

        val vehicle = VehicleModel(drawable, nickName, vin, ownId,
                vehicleOwnerId, carrierId, type?.name, size, dimension, tempRange, roughWeight,
                maxWeight, wheelSpace, wheels, maxTrailers)

          // This local value shadows the field. The base comes only from the places manager, so
          // with no picked city both coordinates are null, and the distance is scaled by 1000, for
          // example 5.0 becomes 5000.0.
          val vehicleInfo = VehicleInfoModel(
                  drawable,
                  CoordinateModel(googlePlacesManager?.baseCityModel?.latitude, googlePlacesManager?.baseCityModel?.longitude),
                  (drivingDistanceText.getTitleValue() * 1000), vehicle)

        // The non-null assertion throws if profile or its profileId is null.
        truckDetailsViewModel.registerDriver(profile?.profileId!!, vehicleInfo)
    }

    /**
     * Validates the form for the current mode and sends either a driving preference update or a
     * registration.
     */
    private fun updateButtonTapped() {
        if (!isActivationFlow) {
            // A newly picked city wins; otherwise the fetched base is reused, and with neither the
            // base stays null.
            val city = googlePlacesManager?.baseCityModel
            val base = if (city != null) {
                CoordinateEntity(city.latitude, city.longitude)
            } else {
                vehicleInfo?.base?.toCoordinateEntity()
            }
            val drivingPreferenceEntity = DrivingPreferenceEntity(base, (drivingDistanceText.getTitleValue() * 1000), 0.0, null)
            val vehicleId = vehicleInfo?.vehicleId
            // A latitude or longitude of exactly 0.0 counts as unset, so such a base fails
            // validation.
            val isBaseValid: Boolean = if (base != null) {
                base.latitude != 0.0 && base.longitude != 0.0
            } else {
                false
            }
            val isValidaDrivingDistance: Boolean = drivingDistanceText.isValidData()

            // An invalid base only recolors the location text with themeColor103 as a marker and
            // sends nothing.
            if (!isBaseValid) {
                distanceLocationText.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor103)))
            }
            if (isBaseValid && isValidaDrivingDistance) {
                // A missing vehicle id is sent as an empty string.
                truckDetailsViewModel.updateDrivingPreferences(vehicleId ?: "", drivingPreferenceEntity)
            }
        } else {
            // Both labels are reset to themeColor8 first, so markers from an earlier failed
            // attempt are cleared before the checks.
            distanceLocationText.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor8)))
            truckTypeTextView.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor8)))

            if (googlePlacesManager?.baseCityModel == null) {
                distanceLocationText.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor103)))
            }

            // No selected vehicle type marks the type label, and the weight check below then
            // compares against 0.0 bounds.
            if (vehicleInfo?.params == null) {
                truckTypeTextView.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor103)))
            }

            val maxWeight = maxWeightTextView.getTitleValue()
            val isValidLength = lengthTextView.isValidData()
            val isValidWidth = widthTextView.isValidData()
            val isValidHeight = heightTextView.isValidData()
            val isValidMaxWeight = maxWeightTextView.isValidData()
            val isValidaDrivingDistance = drivingDistanceText.isValidData()
            val isBaseValid = googlePlacesManager?.baseCityModel?.let { it.latitude != 0.0 && it.longitude != 0.0 } ?: kotlin.run {
                false
            }

            // The entered weight must lie between startingWeight and the stored maxWeight
            // inclusive; with bounds 3000 and 10000, 8000 passes and 12000 fails, and with no
            // params only 0.0 passes.
            val isValidWeight: Boolean = ((vehicleInfo?.params?.maxWeight ?: 0.0) >= maxWeight) && (maxWeight >= (vehicleInfo?.params?.startingWeight ?: 0.0))

            // Every check must pass before addVehicle runs; on failure nothing is shown apart from
            // the color markers.
            if (isValidLength && isValidWidth && isValidHeight && isValidMaxWeight && isValidaDrivingDistance && isValidWeight && isBaseValid) {
                addVehicle()
            }

        }
    }

    /**
     * Only the activation flow navigates; the flags clear the existing task so MainActivity
     * becomes the new root, and this screen finishes.
     */
    private fun showMainActivity() {
        if (isActivationFlow) {
            val mainIntent = Intent(this@TruckDetailsActivity, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            mainIntent.putExtra("EXIT", true)
            mainIntent.putExtra("COMPLETE_REGISTRATION", true)
            startActivity(mainIntent)
            finish()
        }

    }

    /**
     * The type dialog opens only in the activation flow and receives the current type name so it
     * can show the existing choice.
     */
    private fun userVehicleContainerTapped() {
        if (isActivationFlow) {
            val vehicleDialogFragment = VehiclesSelectionFragment.newInstance()
            val args = Bundle()
            args.putString("VEHICLE_TYPE", vehicleInfo?.params?.type?.name)
            vehicleDialogFragment.arguments = args
            vehicleDialogFragment.show(supportFragmentManager, "vehicle_dialog_fragment")
        }
    }

    /**
     * Writing params here has no effect while vehicleInfo is null; setTruckDetails then creates
     * it.
     */
    override fun onSelectedVehicle(vehicle: VehicleModel) {
        truckTypeTextView.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor8)))
        vehicleInfo?.params = vehicle
        setTruckDetails(vehicle)
    }

    /**
     * Fills the form from a vehicle and stores it in vehicleInfo; the temperature block is hidden
     * unless the type is REEFER.
     */
    private fun setTruckDetails(vehicle: VehicleModel) {
        temperatureContainer.visibility = View.GONE
        if (vehicle.type == VehicleType.REEFER) {
            temperatureContainer.visibility = View.VISIBLE
            // Missing temperature bounds fall back to -25 and 25 for the thumbs and labels.
            val minT = vehicle.tempRange?.minimum?.toInt() ?: -25
            val maxT = vehicle.tempRange?.maximum?.toInt() ?: 25
            multiSlider.getThumb(0).value = minT
            multiSlider.getThumb(1).value = maxT
            minTemperatureTextView.text = resources.getString(R.string.min_value, minT)
            maxTemperatureTextView.text = resources.getString(R.string.max_value, maxT)
        }

        lengthTextView.setTitle(vehicle.size?.length.toString())
        widthTextView.setTitle(vehicle.size?.width.toString())
        heightTextView.setTitle(vehicle.size?.height.toString())
        // Volume is shown with two decimals, so 89.964 is displayed as "89.96".
        val formattedDouble = String.format(Locale.ENGLISH, "%.2f", vehicle.volume)
        maxCapacityTextView.setTitle(formattedDouble.toDoubleWithLangCheck().toString())

        // A vehicle picked with no earlier fetch gets a VehicleInfoModel with null id, base and
        // distance, so addVehicle later passes a null vehicle id.
        if (vehicleInfo == null) {
            vehicleInfo = VehicleInfoModel(null, null, null, vehicle)
        } else {
            vehicleInfo?.params = vehicle
        }
        maxWeightTextView.setTitle(vehicle.maxWeight.toString())
        truckTypeTextView.text = vehicle.name
    }

    /**
     * Recomputes capacity from all three current dimensions whatever value changed; for example
     * 13.6 × 2.45 × 2.7 = 89.964, rounded to three decimals and then shown as "89.96".
     */
    override fun onChanePreferencesValue(value: Double) {
        val length = lengthTextView.getTitleValue()
        val width = widthTextView.getTitleValue()
        val height = heightTextView.getTitleValue()
        val mulVal = length * width * height
        val roundedVal: Double = (Math.round(mulVal * 1000) / 1000.0)
        val roundedValString = String.format(Locale.ENGLISH, "%.2f", roundedVal)

        maxCapacityTextView.setTitle(roundedValString.toDoubleWithLangCheck().toString())
    }

    /**
     * Thumb 0 is the minimum and thumb 1 the maximum; only the labels change here, and addVehicle
     * reads the thumb values when saving.
     */
    override fun onValueChanged(calSlider: MultiSlider?, thumb: MultiSlider.Thumb?, thumbIndex: Int, value: Int) {
        when (thumbIndex) {
            0 -> {
                minTemperatureTextView.text = resources.getString(R.string.min_value, value)
            }
            1 -> {
                maxTemperatureTextView.text = resources.getString(R.string.max_value, value)
            }
        }
    }

    /**
     * Resets any invalid-base marker color and shows the picked city name.
     */
    override fun selectGooglePlace(city: BaseCityModel) {
        distanceLocationText.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor8)))
        distanceLocationText.text = city.cityName
    }

}
