/*
 * The driver's home screen. It shows the driver's name, company, placeholder rating and stars, and
 * counts of upcoming and pending-approval trips. It shows either the in-progress trip card with a
 * live arrival countdown or a map of the driver's current location. The host activity is reached
 * through four listener interfaces cast in onAttach. Views are bound in onCreateView, and
 * view-model observers are registered in setupViewModelObservation. Each onResume refreshes the
 * pending-document badge, the profile, location updates and the itinerary fetch. The field load is
 * shared state: while it holds a trip, location fixes no longer redraw the driver map. onPause and
 * onDestroyView release the location listener and the countdown timer.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.geofence.GeofenceRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.EventType
import com.ralbebex.tms.mobile.presentation.base.toCoordinateEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseFragment
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.framework.utils.MapUtil
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.CoordinateModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalActivity
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingActivity

import dagger.android.support.AndroidSupportInjection

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Listens for clicks on the five tappable views bound in onCreateView. It also listens for the
 * active switch, whose listener is detached whenever the code sets the switch itself.
 */
class HomeDriverFragment : BaseFragment<HomeDriverViewModel>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        @JvmStatic
        fun newInstance() = HomeDriverFragment()
    }

    /**
     * Each of these interfaces is implemented by the host, not the fragment. onAttach casts the
     * context to each one, and a host that does not implement it leaves the field null, so every
     * call through it becomes a no-op.
     */
    interface TrackingServiceListener {
        fun startTrackingService(vehicleId: String?, trailerIds: List<String>, itineraryId: String?, status: Status?)
        fun startGeofencing(itineraryId: String, profileId: String, entities: List<GeofenceRequestEntity>)
    }

    interface LoggingServiceListener {
        fun logEvent(stops: Int, pickups: Int, status: String, id: String?)
    }

    /**
     * numberOfDocuments is read on each resume and on the upload tap. Its value decides between
     * runDocumentService or restartApp when it is positive, and stopService when it is zero.
     */
    interface DocumentServiceListener {
        fun runDocumentService()
        val numberOfDocuments : Int
        fun stopService()
        fun restartApp()
    }

    /**
     * Queried on every onResume. A null profile skips the company name, the location updates and
     * the itinerary fetch for that resume.
     */
    interface ProfileServiceListener {
        fun getProfileService(): ProfileEntity?
    }

    private var trackingServiceListener: TrackingServiceListener? = null
    private var loggingServiceListener: LoggingServiceListener? = null
    private var documentServiceListener: DocumentServiceListener? = null
    private var profileServiceListener: ProfileServiceListener? = null

    private lateinit var usernameTextView: AppCompatTextView
    private lateinit var companyNameTextView: AppCompatTextView
    private lateinit var starsContainer: LinearLayout
    private lateinit var numberOfLoadTextView: AppCompatTextView
    private lateinit var rateTextView: AppCompatTextView
    private lateinit var pendingCard: CardView
    private lateinit var upcomingCard: CardView
    private lateinit var pendingTextView: AppCompatTextView
    private lateinit var upcomingTextView: AppCompatTextView
    private lateinit var loadContainer: RelativeLayout
    private lateinit var driverLocationContainer: RelativeLayout
    private lateinit var loadName: AppCompatTextView
    private lateinit var loadType: AppCompatTextView
    private lateinit var loadAddress: AppCompatTextView
    private lateinit var mapImageView: ImageView
    private lateinit var loadTime: AppCompatTextView
    private lateinit var loadDistance: AppCompatTextView
    private lateinit var loadDate: AppCompatTextView
    private lateinit var loadImage: ImageView
    private lateinit var loadCard: CardView
    private lateinit var loadTitle: AppCompatTextView
    private lateinit var pendingApprovalContainer: LinearLayout
    private lateinit var upcomingContainer: LinearLayout
    private lateinit var driverLocationImageView: ImageView
    private lateinit var burgerButton: ImageButton
    private lateinit var pendingApprovalTitle: AppCompatTextView
    private lateinit var upcommingTitle: AppCompatTextView
    private lateinit var activeSwitch: Switch
    private lateinit var driverStateTextView: AppCompatTextView
    private lateinit var locationTrackerContainer: LinearLayout
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var imageContainer: RelativeLayout
    private lateinit var activeContainer: LinearLayout
    private lateinit var summaryCodeTextView: AppCompatTextView
    private lateinit var tripCodeTextView: AppCompatTextView
    private lateinit var reloadContainer: LinearLayout
    private lateinit var pendingPodContainer: RelativeLayout
    private lateinit var uploadActionButton: AppCompatButton

    /**
     * Only one countdown exists at a time. setTime cancels the previous timer before starting a
     * new one, and onDestroyView cancels it so ticks stop writing to released views.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Kept so the same instance can be passed to removeUpdates in onPause and before a new
     * registration in setDriverLocation.
     */
    private var driverLocationListener: LocationListener? = null

    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes. It is used both as the minimum time for
     * location requests and as the throttle window in onLocationChanged.
     */
    private val UPDATE_INTERVAL = 10 * 60 * 1000.toLong()
    /**
     * Epoch milliseconds of the last accepted location fix. It is null until the first fix, which
     * is therefore always accepted.
     */
    private var lastLocationUpdate: Long? = null

    private var lastKnownLocation: CoordinateModel? = null

    /**
     * The in-progress trip shown on the load card, or null. It is cleared at the start of every
     * itinerary result and set only by setLoadInfo, and while non-null it blocks driver-map
     * refreshes in setDriverLocationInfo.
     */
    private var load: TripHeaderEntity? = null

    private var profileId: String? = null
    private lateinit var pendingPodTextview: AppCompatTextView

    /**
     * Styles the tracker badge from isOnline. True selects the active background, jade text and
     * the active label, and false selects the inactive background, red text and the not-active
     * label. The container is made visible only after the style is set.
     */
    fun setTrackerView(isOnline: Boolean) {
        // The tracker view is not shown for the ftfk and iatco packages
        val packagePath = "adl"
        if (packagePath.contains("ftfk") || packagePath.contains("iatco")){
            locationTrackerContainer.visibility = View.GONE
            return
        }
        if (isOnline){
            imageContainer.background = mContext?.resources?.getDrawable(R.drawable.bg_location_tracker)
            statusTextView.setTextColor(mContext?.resources?.getColor(R.color.jade)!!)
            statusTextView.text = context?.getText(R.string.active)
        } else {
            imageContainer.background = mContext?.resources?.getDrawable(R.drawable.bg_location_tracker_not_active)
            statusTextView.setTextColor(mContext?.resources?.getColor(R.color.red)!!)
            statusTextView.text = context?.getText(R.string.not_active)
        }
        locationTrackerContainer.visibility = View.VISIBLE
    }

    /**
     * The badge is reset to hidden with "0" first, so a zero count leaves nothing stale. For
     * example, 3 starts the document service and shows "3", while 0 stops the service and keeps
     * the badge hidden.
     */
    private fun setPendingPOD(numberOfDocument : Int) {
        pendingPodContainer.visibility = View.GONE
        pendingPodTextview.text = "0"
        if (numberOfDocument > 0){
            documentServiceListener?.runDocumentService()
            pendingPodContainer.visibility = View.VISIBLE
            pendingPodTextview.text = numberOfDocument.toString()
        } else {
            documentServiceListener?.stopService()
        }
    }

    fun hideTrackerView() {
        locationTrackerContainer.visibility = View.GONE
    }

    /**
     * Binds every lateinit view before any other member touches them, so the view-model callbacks
     * and onResume rely on this having run. It then registers click handlers and fills the rating
     * and stars with placeholders. The driver-state switch row stays hidden until a successful
     * driver-state result says it is enabled.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        usernameTextView = view.findViewById(R.id.username)
        companyNameTextView = view.findViewById(R.id.companyname)
        starsContainer = view.findViewById(R.id.stars_container)
        numberOfLoadTextView = view.findViewById(R.id.number_of_load_text_view)
        rateTextView = view.findViewById(R.id.rate_text_view)
        pendingCard = view.findViewById(R.id.pending_approval_card)
        upcomingTextView = view.findViewById(R.id.upcoming_text_view)
        pendingTextView = view.findViewById(R.id.pending_approval_text_view)
        upcomingCard = view.findViewById(R.id.upcoming_card)
        loadContainer = view.findViewById(R.id.load_container)
        loadTitle = view.findViewById(R.id.load_title)
        loadCard = view.findViewById(R.id.load_card)
        loadImage = view.findViewById(R.id.load_image)
        loadAddress = view.findViewById(R.id.load_address)
        loadTime = view.findViewById(R.id.load_time)
        loadDistance = view.findViewById(R.id.load_distance)
        loadDate = view.findViewById(R.id.load_date)
        loadType = view.findViewById(R.id.load_type)
        mapImageView = view.findViewById(R.id.map_image_view)
        loadName = view.findViewById(R.id.load_address_name)
        pendingApprovalContainer = view.findViewById(R.id.pending_approval_container)
        upcomingContainer = view.findViewById(R.id.upcoming_container)
        burgerButton = view.findViewById(R.id.button_burger)
        driverLocationImageView = view.findViewById(R.id.driver_location_map_image_view)
        driverLocationContainer = view.findViewById(R.id.driver_location_container)
        pendingApprovalTitle = view.findViewById(R.id.pending_approval_title)
        upcommingTitle = view.findViewById(R.id.upcoming_title)
        activeSwitch = view.findViewById(R.id.active_switch)
        driverStateTextView = view.findViewById(R.id.driver_state_text_view)
        locationTrackerContainer = view.findViewById(R.id.location_tracker_container)
        statusTextView = view.findViewById(R.id.status_text_view)
        imageContainer = view.findViewById(R.id.image_container)
        activeContainer = view.findViewById(R.id.active_container)
        tripCodeTextView = view.findViewById(R.id.trip_code)
        summaryCodeTextView = view.findViewById(R.id.summary_code)
        reloadContainer = view.findViewById(R.id.reload_container)
        pendingPodContainer = view.findViewById(R.id.pending_pod_container)
        pendingPodTextview = view.findViewById(R.id.pending_pod_textview)
        uploadActionButton = view.findViewById(R.id.upload_action_button)

        burgerButton.setOnClickListener(this)
        loadCard.setOnClickListener(this)
        pendingCard.setOnClickListener(this)
        upcomingCard.setOnClickListener(this)
        uploadActionButton.setOnClickListener(this)

        setStars(null)
        setDriverRanking()
        activeContainer.visibility = View.GONE
        return view
    }


    /**
     * Injection runs before super.onAttach, and the host listeners are captured here so they exist
     * by the time onResume and the view-model callbacks use them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        trackingServiceListener = context as? TrackingServiceListener
        loggingServiceListener = context as? LoggingServiceListener
        documentServiceListener = context as? DocumentServiceListener
        profileServiceListener = context as? ProfileServiceListener
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // With no document listener the count falls back to 0, which hides the badge.
        setPendingPOD(documentServiceListener?.numberOfDocuments ?: 0)
        profileServiceListener?.getProfileService()?.let {
            // The company name goes to the logging manager as a user property only when it is
            // non-null. The text view is set either way, so a null name clears it.
            it.accountEntity?.name?.let { name  ->
                loggingManager.setCustomUserProperty("company", name)
            }
            companyNameTextView.text = it.accountEntity?.name
            // Location updates are registered on every resume and removed in onPause, so they only
            // run while the screen is in the foreground.
            setDriverLocation(it.profileId)
            // The itinerary fetch is repeated on every resume, and its result arrives through
            // onFetchItinerariesResult.
            viewModel.fetchItineraries(it.profileId!!)
        }
    }

    override fun onPause() {
        // Unregisters the same listener instance registered in setDriverLocation and clears the
        // field. The next onResume then starts from a clean registration.
        driverLocationListener?.let {
            (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(it)
        }
        driverLocationListener = null
        super.onPause()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Dispatches by view id. Only the five views that registered this listener in onCreateView
     * reach here, and any other id is ignored.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.button_burger -> {
                showMoreActivity()
            }
            R.id.load_card -> {
                loadCardTapped()
            }
            R.id.pending_approval_card -> {
                pendingContainerTapped()
            }
            R.id.upcoming_card -> {
                showUpcomingActivity()
            }
            R.id.upload_action_button -> {
                uploadActionTapped()
            }
        }
    }

    /**
     * If documents are still pending, the host is asked to restart the app. Otherwise the badge is
     * cleared the same way setPendingPOD(0) would clear it, and the document service is stopped.
     */
    private fun uploadActionTapped() {
        if ((documentServiceListener?.numberOfDocuments ?: 0) > 0){
            documentServiceListener?.restartApp()
        } else {
            pendingPodContainer.visibility = View.GONE
            pendingPodTextview.text = "0"
            documentServiceListener?.stopService()
        }
    }

    /**
     * Sends a PAUSE event for the current trip with the last throttled location, or null if no fix
     * has been accepted yet. Nothing is sent when there is no current trip or it has no itinerary
     * id.
     */
    private fun pauseActionTapped() {
        load?.itineraryId?.let {
            viewModel.triggerEvent(EventType.PAUSE, it, lastKnownLocation?.toCoordinateEntity())
        }
    }

    /**
     * Opens trip details only when a current trip with an itinerary id exists, passing the id as
     * the "TRIP_ID" extra. When only the driver-location card is shown, the tap does nothing.
     */
    private fun loadCardTapped() {
        if (load?.itineraryId != null){
            val intent = Intent(mContext!!, TripDetailsActivity::class.java)
            intent.putExtra("TRIP_ID", load?.itineraryId)
            startActivity(intent)
        }
    }

    private fun showUpcomingActivity() {
        startActivity(Intent(mContext, UpcommingActivity::class.java))
    }

    private fun pendingContainerTapped() {
        startActivity(Intent(mContext, PendingApprovalActivity::class.java))
    }

    private fun showMoreActivity() {
        val intent = Intent(mContext, MoreActivity::class.java)
        // Tells the More screen it was opened from the driver home screen.
        intent.putExtra("MORE_SOURCE", MoreActivity.MoreActivitySource.HOME_DRIVER)
        startActivity(intent)
    }

    /**
     * The four observers are registered before the user info and driver state are requested, so
     * those results are handled by the callbacks below.
     */
    override fun setupViewModelObservation() {
        observe(viewModel.itinerariesLiveData, ::onFetchItinerariesResult)
        observe(viewModel.userInfoLiveData, ::processUserInfoStatusResult)
        observe(viewModel.driverStateLiveData, ::processDriverStateResult)
        observe(viewModel.triggerEventLiveData, ::triggerEventStateResult)
        viewModel.getUserInfoData()
        viewModel.getDriverState()
    }

    override fun getViewModelClass(): Class<HomeDriverViewModel> = HomeDriverViewModel::class.java

    /**
     * Handles the result of the pause event. LOADING shows the waiting dialog, and every other
     * state, null included, hides it first. SUCCESS then shows a confirmation alert whose buttons
     * do nothing, and ERROR shows the error message.
     */
    fun triggerEventStateResult(it: Resource<Boolean>?) {
        when {
            it?.status == ResourceStatus.LOADING -> {
                val dialogMessage = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(dialogMessage)
            }
            else -> {
                hideLoadingDialog()
                if (it?.status == ResourceStatus.SUCCESS) {
                    val message = "Your trip Paused Successfully"
                    AlertUtil.showAlertView(requireContext(),context?.getString(R.string.pause_trip) ?: "", message,R.string.dialog_ok, object : AlertUtil.AlertActionCallBack {
                        override fun doneButtonTapped() {
                        }

                        override fun cancelTapped() {
                        }
                    })
                } else if (it?.status == ResourceStatus.ERROR) {
                    showErrorMessage(it.errorEntity?.message, true)
                }
            }
        }
    }

    /**
     * Handles the driver-state result. The pair carries first = active and second = enabled. The
     * switch listener is detached for the whole method and reattached at the end in every branch,
     * so setting isChecked here does not open the confirmation dialog in onCheckedChanged.
     */
    fun processDriverStateResult(it: Resource<Pair<Boolean, Boolean>>?) {
        activeSwitch.setOnCheckedChangeListener(null)
        when {
            it?.status == ResourceStatus.LOADING -> {
                val dialogMessage = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(dialogMessage)
            }
            else -> {
                hideLoadingDialog()
                if (it?.status == ResourceStatus.SUCCESS) {
                    // Hidden first, so a result with enabled false, or with null data, leaves the
                    // switch row hidden. For example, (true, true) shows the row with the switch
                    // on and "online", while (true, false) keeps it hidden.
                    activeContainer.visibility = View.GONE
                    val isActive = it.data?.first ?: false
                    val isEnable = it.data?.second ?: false
                    if (isEnable){
                        activeContainer.visibility = View.VISIBLE
                        activeSwitch.isChecked = isActive
                        driverStateTextView.text = mContext?.resources?.getString(if (isActive) R.string.online else R.string.offline)
                    }
                } else if (it?.status == ResourceStatus.ERROR) {
                    showErrorMessage(it.errorEntity?.message, true)
                }
            }
        }
        activeSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Process the result of fetching the user info. When the result is successful, the user's name is shown
     * and the user is updated in the logging manager. Loading and error results are ignored.
     * @param it resource of UserDetailsEntity
     */
    fun processUserInfoStatusResult(it: Resource<UserDetailsEntity>?) {
        when {
            it?.status == ResourceStatus.LOADING -> {

            }
            else -> {
                if (it?.status == ResourceStatus.SUCCESS) {
                    // A successful result with null data changes neither the name nor the logging
                    // user.
                    it.data?.let { userDetail ->
                        usernameTextView.text = userDetail.name
                        loggingManager.updateUser(
                            userDetail.email,
                            userDetail.phoneNumber,
                            userDetail.name,
                            userDetail.companyCode, userDetail.companyName)
                    }

                } else if (it?.status == ResourceStatus.ERROR) {
                }
            }
        }
    }

    /**
     * Shows the placeholder rating "_/10". Span range 0..1 covers only the leading underscore,
     * which gets the theme primary colour and double size. The text is posted to the view's
     * message queue rather than set immediately, and the load count reads "0 " plus the load
     * label.
     */
    private fun setDriverRanking() {

        val spannable = SpannableString("_/10")
        val documentationColor = ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themePrimary))
        spannable.setSpan(ForegroundColorSpan(documentationColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(2f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        rateTextView.post {
            rateTextView.text = spannable
        }
        numberOfLoadTextView.text = "0 " + mContext?.getText(R.string.load)
    }

    /**
     * Always rebuilds exactly five star images, and null is treated as 0. For example, 3 gives
     * three filled stars followed by two black ones, and any value of 5 or more fills all five.
     */
    private fun setStars(numberOfStars : Int?) {
        val stars = numberOfStars ?: 0
        starsContainer.removeAllViews()
        for (i in 0 until 5){
            val imageView = ImageView(mContext)
            if (i < stars){
                imageView.setImageResource(R.drawable.ic_star)
            } else {
                imageView.setImageResource(R.drawable.ic_black_star)
            }
            starsContainer.addView(imageView)
        }
    }

    /**
     * Picks what the main card shows. SUCCESS counts upcoming trips with isUpcomingRoute and
     * pending trips with isNewRoute. The first upcoming trip whose status is "IN_PROGRESS" goes to
     * setLoadInfo. With no upcoming trips, no in-progress one, or an ERROR, the host starts
     * tracking with itinerary "unavailable" and the driver-location card replaces the load card.
     */
    fun onFetchItinerariesResult(resource: Resource<List<TripHeaderEntity>>?) {
        // Cleared even for LOADING, so until a trip is chosen again, location fixes may redraw the
        // driver map.
        load = null
        when {
            resource?.status == ResourceStatus.LOADING -> {

            }
            else -> {
                if (resource?.status == ResourceStatus.SUCCESS) {
                    val upcomingItineraries = resource.data?.filter { it.isUpcomingRoute() }
                    // A null list counts as 0 pending. For example, four trips with two upcoming,
                    // one new and one in progress give upcoming 2 and pending 1, and the
                    // in-progress trip fills the card.
                    val pendingRequestItineraries = resource.data?.count { it.isNewRoute() } ?: 0
                    setUpcomingData(upcomingItineraries?.size ?: 0)
                    setPendingApprovalData(pendingRequestItineraries)

                    if (upcomingItineraries.isNullOrEmpty()){
                        trackingServiceListener?.startTrackingService(null, emptyList(), "unavailable", null)
                        driverLocationContainer.visibility = View.VISIBLE
                        loadContainer.visibility = View.GONE

                    } else {
                        val itineraryInProgress = upcomingItineraries.filter { it.status == "IN_PROGRESS" }
                        if (itineraryInProgress.isNotEmpty()){
                            val load = itineraryInProgress.first()
                            setLoadInfo(load)
                        } else {
                            trackingServiceListener?.startTrackingService(null, emptyList(), "unavailable", null)
                            driverLocationContainer.visibility = View.VISIBLE
                            loadContainer.visibility = View.GONE
                        }
                    }

                } else if (resource?.status == ResourceStatus.ERROR) {
                    // On error both counters fall back to 0 and the neutral style, matching an
                    // empty successful result.
                    setUpcomingData(0)
                    setPendingApprovalData(0)
                    trackingServiceListener?.startTrackingService(null, emptyList(), "unavailable", null)
                    driverLocationContainer.visibility = View.VISIBLE
                    loadContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Styling is reset to the neutral background and themeColor19 text first, then switched to the
     * highlight background and themeColorCTA text only when the count is positive. A count of 0
     * shows "0" in the neutral style.
     */
    private fun setUpcomingData(numberOfUpcoming: Int) {
        upcomingContainer.background = mContext?.resources?.getDrawable(R.drawable.bg_pending_approval)
        upcomingTextView.setTextColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor19))!!)
        upcommingTitle.setTextColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor19))!!)
        if (numberOfUpcoming > 0){
            upcomingContainer.background = mContext?.resources?.getDrawable(R.drawable.bg_upcoming)
            upcomingTextView.setTextColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColorCTA))!!)
            upcommingTitle.setTextColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColorCTA))!!)
        }
        upcomingTextView.text = numberOfUpcoming.toString()
    }

    /**
     * Follows the same reset-then-highlight pattern as setUpcomingData and uses the same highlight
     * background for a positive count.
     */
    private fun setPendingApprovalData(numberOfPendingApproval: Int) {
        pendingApprovalContainer.background = mContext?.resources?.getDrawable(R.drawable.bg_pending_approval)
        pendingTextView.setTextColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor19))!!)
        pendingApprovalTitle.setTextColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor19))!!)
        if (numberOfPendingApproval > 0){
            pendingApprovalContainer.background = mContext?.resources?.getDrawable(R.drawable.bg_upcoming)
            pendingTextView.setTextColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColorCTA))!!)
            pendingApprovalTitle.setTextColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColorCTA))!!)
        }
        pendingTextView.text = numberOfPendingApproval.toString()
    }

    /**
     * Shows the in-progress trip and makes it the current trip, which stops later location fixes
     * from redrawing the driver map. The host is told to start tracking with the trip's itinerary
     * id and its status converted to Status by name, with no vehicle or trailers. When the method
     * returns, the load card is visible and the driver-location card is hidden.
     */
    private fun setLoadInfo(load: TripHeaderEntity) {
        this.load = load
        loadContainer.visibility = View.GONE
        driverLocationContainer.visibility = View.VISIBLE

        val numberOfStop = load.totalStops ?: 0
        trackingServiceListener?.startTrackingService(null, emptyList(), load.itineraryId, load.status?.let { Status.valueOf(it) })

        loadContainer.visibility = View.VISIBLE
        driverLocationContainer.visibility = View.GONE
        // An empty or null pickup list leaves the pickup location null.
        val pickupLocation = load.pickupLocations?.firstOrNull()
        loadName.text = pickupLocation?.displayName
        // Falls back to "START POINT" only when there is no context. Otherwise the localized
        // start-point label is capitalized.
        loadType.text = mContext?.getString(R.string.start_point)?.capitalize() ?: "START POINT"
        loadAddress.text = pickupLocation?.line1
        loadImage.setImageResource(R.drawable.ic_mark)
        loadType.setBackgroundColor(mContext?.resources?.getColor(ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor33))!!)
        loadImage.setColorFilter(ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor33)), android.graphics.PorterDuff.Mode.MULTIPLY)
        loadImage.setColorFilter(ContextCompat.getColor(mContext!!, ColorUtil.getColorForTheme(mContext?.theme, R.attr.themeColor33)), PorterDuff.Mode.SRC_IN)

        // With no pickup location both coordinates are null. The pickup map uses zoom 17.5, closer
        // than the 14.5 used for the driver-location map.
        val pickupLocationCoordinate = CoordinateModel(pickupLocation?.latitude?.toDouble(), pickupLocation?.longitude?.toDouble())
        MapUtil.fetchGoogleImage(mContext!!, StopModel.StopType.PICKUP, pickupLocationCoordinate, 17.5, mapImageView)
        // "_" stays as the distance placeholder when the trip has no total distance. Otherwise the
        // value is divided by 1000, shown with two decimals and followed by the distance unit
        // string.
        loadDistance.text = "_"

        val totalDistance = load.totalDistance
        if (totalDistance != null){
            val uom = getString(R.string.distance_uom)
            val distance = totalDistance / 1000
            loadDistance.text = "${String.format("%.2f", distance.toFloat())} $uom"
        }
        // A missing timestamp is formatted as 0, while the countdown below is started only when a
        // timestamp exists. Without one, loadTime keeps whatever text it already had.
        loadDate.text = DateUtil.formateTimestamp((load.timestamp?.toLong() ?: 0), DateUtil.DateFormate.EddMMMMhhmma)
        loadTitle.visibility = View.GONE

        load.timestamp?.let { setTime(it.toLong()) }

        // "-- --" remains unless the itinerary code is non-empty, in which case the labelled code
        // is posted to the view.
        tripCodeTextView.text = "-- --"
        if (load.itineraryCode.isNullOrEmpty().not()){
            val tripCode = "${mContext?.getString(R.string.trip_id)}: ${load.itineraryCode}"
            val spannable = SpannableString(tripCode)
            tripCodeTextView.post {
                tripCodeTextView.text = spannable
            }
        }


        summaryCodeTextView.visibility = View.GONE
        reloadContainer.visibility = View.GONE

        // The reload row is hidden first and shown again only for trips where isReload is true.
        if (load.isReload()){
            reloadContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing without a context, a profile id, or at least one of the fine or coarse location
     * permissions. Otherwise it replaces any earlier listener and registers one listener on both
     * the network and GPS providers, with a ten-minute minimum time and no minimum distance.
     */
    private fun setDriverLocation(profileId : String?) {
        if (mContext == null || profileId == null){
            return
        }
        val locationManager : LocationManager = mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Check permissions ...

        if (ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val locationChangedListener : LocationListener = object : LocationListener {
            // A fix is accepted only when no fix has been accepted yet, or more than
            // UPDATE_INTERVAL has passed since the last one. For example, with a fix accepted at
            // 12:00, one at 12:05 is dropped and one at 12:10:01 is used.
            override fun onLocationChanged(location: Location) {
                // Only refresh once the update interval has passed since the last refresh
                if (lastLocationUpdate == null || (lastLocationUpdate ?: 0) + UPDATE_INTERVAL < Date().time){
                    lastLocationUpdate = Date().time
                } else {
                    return
                }
                // The accepted fix is stored for the pause event and also sent to the driver map,
                // which is redrawn only when no current trip is shown.
                lastKnownLocation = CoordinateModel(location.latitude, location.longitude)
                setDriverLocationInfo(CoordinateModel(location.latitude, location.longitude))
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        driverLocationListener?.let { locationManager.removeUpdates(it) }
        driverLocationListener = locationChangedListener
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, UPDATE_INTERVAL, 0f, locationChangedListener)
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL, 0f, locationChangedListener)
    }


    /**
     * Starts a countdown to the arrival time and shows the remaining hours and minutes
     * @param arrivalTime Time of arrival in milliseconds
     */
    private fun setTime(arrivalTime: Long) {
        // A past arrival time gives a zero or negative duration here. The timer ticks once per
        // second until the arrival time.
        val timeDifferentInMilliSeconds : Long = arrivalTime - Date().time
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeDifferentInMilliSeconds, 1000) {
            // Callback fired on regular intervals
            override fun onTick(millisUntilFinished: Long) {
                if (mContext == null){
                    return
                }
                val text = mContext!!.getString(R.string.arrival_time)
                // The arrival-time string is filled with hours and minutes within the hour. For
                // example, 9,300,000 ms left gives toHours 2 and toMinutes 155 % 60 = 35.
                loadTime.text = String.format(
                    text,
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                )
            }

            // Callback fired when the time is up
            override fun onFinish() {

            }
        }.start()
    }

    /**
     * Draws the driver's position at zoom 14.5 with no stop type. It skips the update without a
     * context or while a current trip is shown, so the load card's map is never replaced by the
     * driver map.
     */
    private fun setDriverLocationInfo(location: CoordinateModel) {
        if (mContext == null || load != null){
            return
        }
        MapUtil.fetchGoogleImage(
            mContext!!,
            null,
            location,
            14.5,
            driverLocationImageView
        )
    }

    /**
     * Runs only for user taps, because every programmatic change to the switch is made with this
     * listener detached. The dialog text depends on the new state. Confirming sends the new state
     * to the view model.
     */
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        val title = if (isChecked) mContext?.resources?.getString(R.string.go_online_title) else mContext?.resources?.getString(R.string.go_offline_title)
        val message = if (isChecked) mContext?.resources?.getString(R.string.go_online_message) else mContext?.resources?.getString(R.string.go_offline_message)
        AlertUtil.showAlertView(mContext!!, title!!, message!!, object : AlertUtil.AlertActionCallBack{
            override fun doneButtonTapped() {
                viewModel.setDriverState(isChecked)
            }

            // Reverts the switch with the listener detached, so the revert does not reopen this
            // dialog. The listener is then reattached for the next tap.
            override fun cancelTapped() {
                activeSwitch.setOnCheckedChangeListener(null)
                activeSwitch.isChecked = !isChecked
                activeSwitch.setOnCheckedChangeListener(this@HomeDriverFragment)
            }
        })
    }
}
