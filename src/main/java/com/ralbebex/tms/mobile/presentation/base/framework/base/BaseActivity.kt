/*
 * Shared base for the app's activities, tying together locale and theme, force-update and
 * geofence-distance checks, network reachability feedback, location permissions and tracking,
 * dialogs, and a trip-notification broadcast hook. attachBaseContext runs before onCreate and sets
 * localeManager. onCreate creates both checkers, registers this activity as their listener and as
 * the reachability listener, and then reads localeManager to choose the theme. Each onResume may
 * check GPS, permissions and updates, looks up the internet error view, and registers a new
 * notification receiver that onPause unregisters. Subclasses react through onReceiveUpdateUI,
 * executeWhenNoInternet and the error and loading helpers.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability
import com.ralbebex.tms.mobile.common.config.network.NetworkReachabilityManager
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager
import com.ralbebex.tms.mobile.common.locale.ILocaleManager
import com.ralbebex.tms.mobile.common.locale.LocaleManager
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.device.locale.DocumentService
import com.ralbebex.tms.mobile.device.location.LocationTrackingService
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper
import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverLocationEntity
import com.ralbebex.tms.mobile.domain.entities.geofence.GeofenceRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.ralbebex.tms.mobile.presentation.base.toVehicleInfoModel
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.UploadProgressBar
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.errorviews.BaseErrorView
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.errorviews.InternetErrorView
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DeviceUtil
import com.ralbebex.tms.mobile.presentation.base.managers.ForceUpdateChecker
import com.ralbebex.tms.mobile.presentation.base.managers.GeoFenceDistanceChecker
import com.ralbebex.tms.mobile.presentation.base.models.pushnotification.RemoteMessageModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleInfoModel
import com.ralbebex.tms.mobile.presentation.features.location.EnableLocationActivity
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity : DaggerAppCompatActivity(), ForceUpdateChecker.OnUpdateNeededListener,
    GeoFenceDistanceChecker.OnDistanceChangedListener, NetworkReachabilityManager.NetworkReachabilityListener {
    companion object {
        /**
         * Both intervals are zero, and configureLocationRequest also sets high-accuracy priority,
         * so the fused provider is asked for updates as often as it can deliver them.
         */
        const val UPDATE_INTERVAL_MILLISECONDS = 0L
        const val FASTEST_UPDATE_INTERVAL_MILLISECONDS = 0L
    }

    //====================== Properties ===============================
    protected lateinit var app: DriverApp
    @Inject
    protected lateinit var networkReachability: INetworkReachability
    @Inject
    lateinit var localeHelper: ILocaleHelper
        protected set
    /**
     * This is not injected: attachBaseContext fills it from the shared LocaleManager before
     * onCreate, so any read before that hits an uninitialized lateinit.
     */
    private lateinit var localeManager: ILocaleManager
    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    protected lateinit var trackingManager: ITrackingManager
    @Inject
    protected lateinit var loggingManager: ILoggingManager
    @Inject
    protected lateinit var geofenceHelper: IGeofenceHelper

    /**
     * Subclasses assign their own inline error view; the error helpers that use it do nothing
     * while it stays null.
     */
    protected var errorView: BaseErrorView? = null
    /**
     * Looked up again on every resume from the current layout; it stays null when the layout has
     * no internet_error_view, and reachability feedback is then silent.
     */
    private var internetErrorView: InternetErrorView? = null
    /**
     * Blocking spinner used by showLoadingDialog; progressDialog below is the separate upload
     * dialog, which is kept across hide and show calls.
     */
    private var loadingDialog: ProgressDialog? = null
    private var progressDialog: AlertDialog? = null

    private var uploadProgressBar: UploadProgressBar? = null

    private lateinit var forceUpdateChecker: ForceUpdateChecker
    private lateinit var geoFenceDistanceChecker: GeoFenceDistanceChecker
    /**
     * Gates the force-update prompt and the location disclosure and permission flow.
     */
    var allowChecker: Boolean = true
    /**
     * When false, onResume skips the GPS provider check; setAllowLocationChecker is the setter
     * that Java callers see.
     */
    var allowLocationChecker: Boolean = true
    /**
     * Latest distance reported by GeoFenceDistanceChecker; null until the first onDistanceChanged
     * callback.
     */
    var distanceToNextStop: Int? = null
    /**
     * Set only by setupLocationProviderClient; startLocationTracking and stopLocationTracking
     * throw if that method has not run.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * configureLocationRequest changes this request in place; if it is never called, tracking uses
     * the request's default settings.
     */
    private var locationRequest = LocationRequest()
    private lateinit var locationCallback: LocationCallback

    /**
     * Prevents registering twice and prevents removing a callback that was never registered.
     */
    private var startedLocationTracking = false

    private var notificationReceiver: BroadcastReceiver? = null

    //====================== Functions ================================
    init {
        val company = "adl"
        val companyOldOne = "iatco"

        if (company.contains(companyOldOne)) {
            this.allowChecker = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // DaggerAppCompatActivity injects the @Inject fields inside super.onCreate, so
        // networkReachability and the other injected fields are usable only after this line.
        super.onCreate(savedInstanceState)
        app = application as DriverApp
        // Each checker gets its own FirebaseManager and reports back through this activity's
        // listener methods.
        forceUpdateChecker = ForceUpdateChecker(this, FirebaseManager(this)).apply {
            setOnUpdateNeededListener(this@BaseActivity)
        }
        geoFenceDistanceChecker = GeoFenceDistanceChecker(this, FirebaseManager(this)).apply {
            setOnDistanceChangedListener(this@BaseActivity)
        }
        // The distance check runs once per creation; the update check runs on every resume
        // instead.
        this.geoFenceDistanceChecker.check()
        // localeManager is already set at this point because attachBaseContext ran earlier.
        updateAppTheme()
        networkReachability.setListener(this)
    }

    /**
     * Must run before startLocationTracking or stopLocationTracking, because both use the lateinit
     * client.
     */
    fun setupLocationProviderClient(context: Context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    fun configureLocationRequest() {
        locationRequest.setInterval(UPDATE_INTERVAL_MILLISECONDS)
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_MILLISECONDS)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    /**
     * Registers at most once. While tracking is active, a later call is ignored even if it passes
     * a different callback, and the first callback keeps receiving updates on the main thread.
     */
    fun startLocationTracking(locationCallback: LocationCallback) {
        if (!startedLocationTracking) {
            fusedLocationClient.requestLocationUpdates(
                this.locationRequest, locationCallback, Looper.getMainLooper()
            )

            this.locationCallback = locationCallback
            startedLocationTracking = true
        }
    }

    /**
     * Removes the callback stored at start and clears the flag so tracking can start again; does
     * nothing when not tracking.
     */
    fun stopLocationTracking() {

        if (startedLocationTracking) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            startedLocationTracking = false
        }
    }

    /**
     * Reads the provider's cached fix through a client built from the application context, so it
     * does not need setupLocationProviderClient. callBack is never called when location is off,
     * when neither location permission is granted, or when the task fails. If the task succeeds
     * with no cached fix, location is null, reading its latitude throws, and the catch turns that
     * into onLocation(null).
     */
    fun getLastKnownLocation(callBack: LocationCallBackListener?) {
        if (isLocationEnabled()) {
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            val lastLocation = LocationServices.getFusedLocationProviderClient(
                this.applicationContext
            ).lastLocation
            lastLocation.addOnSuccessListener { location ->

                try {
                    if (callBack != null) {
                        callBack.onLocation(
                            CoordinateModel(
                                location.latitude,
                                location.longitude
                            )
                        )
                    }
                } catch (e: Exception) {

                    callBack?.onLocation(null)
                }
            }
        }
    }

    /**
     * True when either the GPS or the network provider is on; checkGpsDevice, by contrast, looks
     * only at GPS.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val isLocationEnable = locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        ) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isLocationEnable
    }

    /**
     * Geofences are registered only when the helper accepts the itinerary and profile id pair;
     * otherwise the call does nothing.
     */
    fun startGeofencing(
        itineraryId: String, profileId: String, entities: List<GeofenceRequestEntity>
    ) {
        if (geofenceHelper.initGeofencingClient(Pair(itineraryId, profileId))) {
            geofenceHelper.startGeofencing(entities)
        }
    }

    override fun onPause() {
        super.onPause()
        internetErrorView?.hideErrorView(true)
        // Balances the registerReceiver call in onResume. Each resume builds a new receiver, so
        // removing either side leaves the registrations unbalanced.
        unregisterReceiver(notificationReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The GPS check can launch EnableLocationActivity before the disclosure dialog or
        // permission request and the update check run.
        if (allowLocationChecker) {
            checkGpsDevice()
        }
        showLocationProminentDisclosureDialog()
        if (this.allowChecker) {
            this.forceUpdateChecker.check()
        }
        // Re-read on each resume so the reachability callbacks target the view in the current
        // layout.
        internetErrorView = findViewById(R.id.internet_error_view)

        // The receiver is registered as not exported, so only this app's broadcasts with the
        // TRIP_NOTIFICATION action reach it.
        val intentFilter = IntentFilter("TRIP_NOTIFICATION")

        notificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // A RemoteMessageModel extra is forwarded as it is; a missing extra or any other
                // type reaches onReceiveUpdateUI as null.
                val notificationModel =
                    intent?.getSerializableExtra("NOTIFICATION_MODEL")
                if (notificationModel is RemoteMessageModel) {
                    onReceiveUpdateUI(
                        notificationModel
                    )
                } else onReceiveUpdateUI(null)
            }
        }

        registerReceiver(
            notificationReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Runs before onCreate. It sets localeManager and gives the framework the context returned by
     * initializeLocale, so every resource lookup in this activity goes through that context.
     */
    override fun attachBaseContext(base: Context) {
        localeManager = LocaleManager.getSharedInstance(base)
        super.attachBaseContext(localeManager.initializeLocale(base))
    }

    fun getProfile(): ProfileEntity? {
        return localeManager.selectedProfile
    }

    val profile: ProfileEntity?
        @JvmName("profile") get() = getProfile()

    /**
     * Renamed for the JVM because the protected viewModelFactory property already generates a
     * getViewModelFactory() accessor.
     */
    @JvmName("viewModelFactory") fun getViewModelFactory() = viewModelFactory

    /**
     * Renamed for the same reason: the public allowLocationChecker var already generates
     * setAllowLocationChecker(Boolean).
     */
    @JvmName("allowLocationChecker") fun setAllowLocationChecker(allow: Boolean) { allowLocationChecker = allow }

    /**
     * Null when no vehicle is stored; otherwise returns the stored vehicle mapped to the
     * presentation model.
     */
    fun getUserVehicle(): VehicleInfoModel? {
        return localeManager.userVehicle?.toVehicleInfoModel()
    }

    /**
     * Compares the language code without regard to case. "AR" picks the Arabic theme and "ur" the
     * Urdu one; "en", null or any other code falls back to the English theme.
     */
    private fun updateAppTheme() {
        val currentLanguage: String? = localeManager
            .currentLanguage
        var themeRes = R.style.AppTheme_white_English

        if (currentLanguage.equals("en", ignoreCase = true)) {
            themeRes = R.style.AppTheme_white_English
        } else if (currentLanguage.equals("ar", ignoreCase = true)) {
            themeRes = R.style.AppTheme_white_Arabic
        } else if (currentLanguage.equals("ur", ignoreCase = true)) {
            themeRes = R.style.AppTheme_white_Urdu
        }
        setTheme(themeRes)
    }

    protected fun hideErrorView(animated: Boolean) {
        if (errorView != null) {
            errorView!!.hideErrorView(animated)
        }
    }

    /**
     * A null or empty message becomes the general error text, and having no internet connection
     * replaces any message, so "Timeout" while offline shows the network failure text. Without a
     * title the default error title is used, and the result always goes to a dialog, never to
     * errorView.
     */
    protected fun showErrorMessage(
        message: String?,
        animated: Boolean,
        callBack: ErrorAlertCallBack? = null,
        title: String? = null
    ) {
        val defaultMessage = this.resources.getString(R.string.general_error_message)
        var errorMessage: String = if (message.isNullOrEmpty()) defaultMessage else message
        if (!DeviceUtil.isConnectedToInternet(this)) {
            errorMessage = this.resources.getString(R.string.network_failed_internet_message)
        }
        val dialogTitle = title ?: this.resources.getString(R.string.error_dailog_title)
        showErrorAsDialog(dialogTitle, errorMessage, callBack)
    }

    private fun showErrorAsDialog(
        title: String, defaultMessage: String, callBack: ErrorAlertCallBack?
    ) {
        // The dialog cannot be cancelled and has a single OK button, so the user must tap it; the
        // tap closes the dialog and then calls cancelButtonTapped on the callback, if one was
        // given.
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(title)
        alertDialog.setMessage(defaultMessage)
        alertDialog.setCancelable(false)

        alertDialog.setNeutralButton(this.resources.getString(R.string.dialog_ok)) { dialog: DialogInterface,
                                                      _: Int ->
            dialog.cancel()
            callBack?.cancelButtonTapped()
        }

        alertDialog.show()
    }

    /**
     * Shows the message inline in errorView instead of a dialog; nothing appears when no error
     * view is set.
     */
    protected fun showValidationErrorMessage(message: String, animated: Boolean) {
        if (errorView != null) {
            errorView!!.setErrorInfo(message)
            errorView!!.showErrorView(animated)
        }
    }

    protected fun performLogoutFromApp() {
        app.performLogoutFromApp()
    }

    /**
     * Clearing the reference lets the next showLoadingDialog build a new dialog.
     */
    protected fun hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Builds a dialog only when none exists or the current one is hidden; while one is showing, a
     * second call leaves the first message in place.
     */
    open fun showLoadingDialog(message: String) {
        if (loadingDialog == null || !loadingDialog!!.isShowing) {
            loadingDialog = createLoadingDialog(message)
            loadingDialog?.show()
        }
    }

    /**
     * The first call builds the upload view and the dialog and keeps both; later calls only
     * rewrite the text and re-show the dialog if it was dismissed. For example, progress 40 gives
     * "Uploading ...", a line break, then " 40 ... 100%".
     */
    open fun showProgressDialog(progress: Int) {
        Log.d("showProgressDialog", "CALLED showProgressDialog")
        if (progressDialog == null) {
            uploadProgressBar = UploadProgressBar(this)
            uploadProgressBar?.setTextViewMessage("Uploading ... \n $progress ... 100%")
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setCancelable(true)
            alertDialog.setView(uploadProgressBar)
            progressDialog = alertDialog.create()
            progressDialog?.show()
        } else if (progressDialog!!.isShowing) {
            uploadProgressBar?.setTextViewMessage("Uploading ... \n $progress ... 100%")
        } else {
            uploadProgressBar?.setTextViewMessage("Uploading ... \n $progress ... 100%")
            progressDialog?.show()
        }
    }

    /**
     * Only dismisses the dialog; it and its progress view are kept for the next showProgressDialog
     * to reuse.
     */
    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun createProgressDialog(message: String): ProgressDialog {
        val progressDialog = ProgressDialog.show(this, null, message, true)
        progressDialog.findViewById<TextView>(android.R.id.message)
            .gravity = Gravity.START
        progressDialog.setCancelable(false)
        return progressDialog
    }

    /**
     * ProgressDialog.show displays an indeterminate spinner at once; the message is left-aligned,
     * and the dialog cannot be cancelled, so a back press does not close it.
     */
    private fun createLoadingDialog(message: String): ProgressDialog {
        val progressDialog = ProgressDialog.show(this, null, message, true)
        progressDialog.findViewById<TextView>(android.R.id.message)
            .gravity = Gravity.START
        progressDialog.setCancelable(false)
        return progressDialog
    }

    /**
     * Called by ForceUpdateChecker. The dialog cannot be dismissed with a back press; Update opens
     * updateUrl and Cancel finishes this activity.
     */
    override fun onUpdateNeeded(updateUrl: String) {
        if (this.allowChecker) {
            val dialog: AlertDialog = AlertDialog.Builder(this).setTitle(R.string.app_update_title)
                .setCancelable(false).setMessage(R.string.app_update_message).setPositiveButton(
                    R.string.update
                ) { dialog, which -> redirectStore(updateUrl) }.setNegativeButton(R.string.cancel
                ) { dialog, which -> finish() }.create()

            dialog.show()
        }
    }

    /**
     * Only records the latest distance; subclasses read it through distanceToNextStop.
     */
    override fun onDistanceChanged(distance: Int) {
        println(
            "distance: $distance"
        )
        this.distanceToNextStop = distance
    }

    /**
     * Opens updateUrl in a new task, using whatever app handles ACTION_VIEW for that URI.
     */
    private fun redirectStore(updateUrl: String) {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(marketIntent)

    }

    /**
     * Permission set depends on the SDK level: API 29 adds background location, API 30 and up asks
     * for it separately once foreground location is granted, and API 33 and up replaces
     * WRITE_EXTERNAL_STORAGE with READ_MEDIA_IMAGES.
     */
    private fun checkAndRequestPermission() {
        // Worked cases: API 28 asks for storage writing plus fine and coarse location, and API 29
        // puts background location into the same request. API 31 starts from that four-item list,
        // and the R filter then drops background, leaving three. API 34 asks for image reading
        // instead of storage writing and also ends with three.
        if (this.allowChecker) {
            var perm: Array<String> = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                perm = arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }

            // Read media image permission is required for android 13
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                perm = arrayOf<String>(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                perm = perm.filter { it != Manifest.permission.ACCESS_BACKGROUND_LOCATION }.toTypedArray()
            }
            val customMessage: String? = this.resources?.getString(R.string.permission_rationale_message)
            val customSettingMessage: String? = this.resources?.getString(R.string.permission_settings_dialog_message)
            val options: Permissions.Options = Permissions.Options().setRationaleDialogTitle(customMessage)
                .setSettingsDialogTitle(
                    this.resources?.getString(R.string.permission_settings_dialog_title)
                ).setSettingsDialogMessage(customSettingMessage)
            // The library shows the rationale and settings dialogs configured above; any denial
            // sends the user to this app's settings page.
            Permissions.check(this /*context*/,
                perm,
                customSettingMessage,
                options,
                object : PermissionHandler() {
                    override fun onGranted() {
                        // On API 30 and up, background location is requested in a second, separate
                        // call, made only after the first set is granted and only while background
                        // access is still missing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ActivityCompat.checkSelfPermission(
                                this@BaseActivity, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Permissions.check(this@BaseActivity,
                                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                                customSettingMessage,
                                options,
                                object : PermissionHandler() {
                                    override fun onGranted() {
                                        getLastKnownLocation(null)
                                    }

                                    override fun onDenied(context: Context, deniedPermissions: java.util.ArrayList<String>) {
                                        openSettings()
                                    }
                                })
                        }
                        // Runs right after the background request is launched and does not wait
                        // for its answer; with a null callback it only starts a last-location read
                        // and delivers no result.
                        getLastKnownLocation(null)
                    }

                    override fun onDenied(context: Context, deniedPermissions: java.util.ArrayList<String>) {
                        openSettings()
                    }
                })

        }
    }

    /**
     * The package URI opens this app's own details screen, where permissions can be changed by
     * hand.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.parse("package:$packageName"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Both methods have empty default bodies, so implementers override only the ones they need.
     */
    interface ErrorAlertCallBack {
        fun cancelButtonTapped() {}
        fun okButtonTapped() {}
    }

    /**
     * Receives null when the last-location read succeeds but has no usable fix.
     */
    interface LocationCallBackListener {
        fun onLocation(location: CoordinateModel?)
    }


    /**
     * Hook for subclasses, called on the main thread for each TRIP_NOTIFICATION broadcast received
     * while the activity is resumed; the default ignores it.
     */
    open fun onReceiveUpdateUI(messageModel: RemoteMessageModel?) {

    }


    /**
     * Passes the vehicle data to LocationTrackingService under the VEHICLE_DATA key as a started
     * service; stopLocationTrackingService stops it.
     */
    fun startLocationTrackingService(vehicleData: DriverLocationEntity) {
        val intent = Intent(this, LocationTrackingService::class.java)
        intent.putExtra("VEHICLE_DATA", vehicleData)
        startService(intent)
    }

    fun stopLocationTrackingService() {
        stopService(Intent(this, LocationTrackingService::class.java))
    }

    /**
     * Checks only the GPS provider, so with network location on but GPS off it still opens
     * EnableLocationActivity and passes the current language. This happens again on each resume
     * until GPS is turned on.
     */
    private fun checkGpsDevice() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val intent = Intent(this, EnableLocationActivity::class.java)
            intent.putExtra("LANGUAGE", localeManager.currentLanguage)
            startActivity(intent)
        }
    }

    /**
     * CONNECTED shows the connected state. For slow or lost connections, the lowercase state name
     * (for example "slow_internet") is logged only when the view reports it was shown, so a
     * missing view means no log. DISCONNECTED runs executeWhenNoInternet first whether or not a
     * view exists, and a null state does nothing.
     */
    override fun onReachabilityChanged(states: NetworkReachabilityManager.InternetStates?) {
        when (states) {
            NetworkReachabilityManager.InternetStates.CONNECTED -> {
                internetErrorView?.showInternetView()
            }
            NetworkReachabilityManager.InternetStates.SLOW_INTERNET -> {
                val slowInternetShown = internetErrorView?.showSlowInternetView()
                if (slowInternetShown == true) {
                    loggingManager.logNoInternetConnection(states.name.lowercase(Locale.getDefault()))
                }
            }
            NetworkReachabilityManager.InternetStates.DISCONNECTED -> {
                executeWhenNoInternet()
                val internetViewShown = internetErrorView?.showNoInternetView()
                if (internetViewShown == true) {
                    loggingManager.logNoInternetConnection(states.name.lowercase(Locale.getDefault()))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Hook for subclasses, run on every DISCONNECTED callback; empty by default.
     */
    open fun executeWhenNoInternet() {

    }

    /**
     * Stops any running instance first, so each call restarts DocumentService; stopService on a
     * service that is not running just returns false.
     */
    fun startDocumentService() {
        stopDocumentService()
        startService(Intent(this, DocumentService::class.java))
    }

    fun stopDocumentService() {
        stopService(Intent(this, DocumentService::class.java))
    }

    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    /**
     * From API 29 the check also requires background location. On API 30 and up, the request flow
     * leaves background access for a second step, so the disclosure dialog appears on each resume
     * until that access is granted. When every permission is already granted, the request flow
     * runs directly without the dialog.
     */
    private fun showLocationProminentDisclosureDialog() {
        if (this.allowChecker) {
            var hasPermission = ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                hasPermission = hasPermission && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            }

            if (!hasPermission) {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.location_prominent_disclosure_dialog)
                dialog.setCancelable(false)
                // The dialog cannot be dismissed without tapping Enable, which starts the
                // permission request and then closes the dialog.
                val enableButton: AppCompatButton = dialog.findViewById(R.id.enable_button)
                enableButton.setOnClickListener(View.OnClickListener {
                    checkAndRequestPermission()
                    dialog.dismiss()
                })
                dialog.show()
            } else {
                checkAndRequestPermission()
            }
        }
    }

}
