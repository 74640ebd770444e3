/*
 * Drives the screen shown after sign-in from three MainViewModel streams: a profile fetch, the
 * eligible cached profiles, and profile authorization. onCreate either fetches profiles first or
 * reads the cache directly. Once a fetch ends in any non-loading state, the cache is read and one
 * profile is selected. Active or deactivated profiles go through authorization, while any other
 * status is shown directly. The activity also implements HomeDriverFragment's listener interfaces,
 * passing tracking, logging, document and restart requests on to BaseActivity services.
 */
package com.ralbebex.tms.mobile.presentation.features.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverLocationEntity
import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverStatus
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileRole
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileStatus
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DateUtil
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminFragment
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivity
import java.util.Date
import java.util.Locale

/**
 * The hub after sign-in: picks the selected eligible profile, authorizes it and shows the screen
 * that fits its role and status. After a completed registration ("COMPLETE_REGISTRATION") the
 * profiles are fetched again first, since their status has changed on the server. Geofencing for
 * HomeDriverFragment is BaseActivity.startGeofencing.
 */
class MainActivity : BaseActivity(), HomeDriverFragment.TrackingServiceListener, HomeDriverFragment.LoggingServiceListener,
    HomeDriverFragment.DocumentServiceListener, HomeDriverFragment.ProfileServiceListener {

    /**
     * Created in onCreate before any observer is registered; every callback below relies on it.
     */
    private lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
        // The observers are registered before either load starts, so the first loading and result
        // values reach them.
        observe(mainViewModel.fetchProfilesLiveData, ::onFetchProfilesResult)
        observe(mainViewModel.cachedProfilesListLiveData, ::onCachedProfilesResult)
        observe(mainViewModel.authorizeProfileLiveData, ::onAuthorizeProfileResult)
        if (intent.getBooleanExtra("COMPLETE_REGISTRATION", false)) {
            mainViewModel.fetchProfiles()
        } else {
            mainViewModel.fetchEligibleCachedProfiles()
        }
    }

    /**
     * Any finished fetch, success or error, falls through to the cached profiles, so a failed
     * refresh still shows whatever eligible profiles are stored.
     */
    private fun onFetchProfilesResult(resource: Resource<ActionType>?) {
        if (resource == null || resource.status == ResourceStatus.LOADING) return
        mainViewModel.fetchEligibleCachedProfiles()
    }

    private fun onCachedProfilesResult(resource: Resource<List<ProfileEntity>>?) {
        // A null resource takes the else branch, like an error, and shows the authorization error
        // screen.
        when (resource?.status) {
            ResourceStatus.LOADING -> showLoadingDialog(getString(R.string.dialog_waiting))
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                // Null data counts as no profiles, which leads to the error screen below.
                val profiles = resource.data.orEmpty()
                // The profile chosen earlier stays selected while it is still eligible.
                val selected = profiles.firstOrNull { it.profileId == getProfile()?.profileId } ?: profiles.firstOrNull()
                // A null status, whether from an empty list or an unset status, shows the error
                // fragment. ACTIVE and DEACTIVATED profiles must be authorized first. Any other
                // status is stored as selected and shown without authorization.
                when (selected?.profileStatus) {
                    null -> showFragment(AuthorizationErrorFragment.newInstance())
                    ProfileStatus.ACTIVE, ProfileStatus.DEACTIVATED -> mainViewModel.authorizeSelectedProfile(selected)
                    else -> {
                        mainViewModel.updateSelectedProfile(selected)
                        mainViewModel.refreshAWSMobile() // activation uploads documents
                        showProfileScreen(selected)
                    }
                }
            }
            else -> {
                hideLoadingDialog()
                showFragment(AuthorizationErrorFragment.newInstance())
            }
        }
    }

    private fun onAuthorizeProfileResult(resource: Resource<AuthorizedProfileEntity>?) {
        when (resource?.status) {
            ResourceStatus.LOADING -> showLoadingDialog(getString(R.string.dialog_waiting))
            ResourceStatus.SUCCESS -> {
                hideLoadingDialog()
                // A success without a profile is treated as an authorization failure; the elvis
                // shows the error screen and returns from the method.
                val profile = resource.data?.profile ?: return showFragment(AuthorizationErrorFragment.newInstance())
                // The authorized profile is stored as selected before the refresh, the push
                // registration and the currency load run.
                mainViewModel.updateSelectedProfile(profile)
                mainViewModel.refreshAWSMobile()
                // Push registration is skipped when the profile has no id.
                profile.profileId?.let { mainViewModel.registerPushNotificationChannel(it) }
                mainViewModel.getDefaultCurrency(true)
                showProfileScreen(profile)
            }
            else -> {
                hideLoadingDialog()
                showFragment(AuthorizationErrorFragment.newInstance())
            }
        }
    }

    /**
     * DEACTIVATED can reach here after authorization; it and any other unlisted status fall to the
     * error screen.
     */
    private fun showProfileScreen(profile: ProfileEntity) {
        val isAdmin = profile.profileRole == ProfileRole.ACCOUNT_ADMIN
        when (profile.profileStatus) {
            ProfileStatus.ACTIVE -> showFragment(if (isAdmin) HomeAdminFragment.newInstance() else HomeDriverFragment.newInstance())
            // Pending profiles get the activation screen, told through ADMIN_ACTIVATION_FLOW
            // whether the profile is an account admin.
            ProfileStatus.PENDING_USER_ACTION -> showFragment(ActiveProfileFragment.newInstance().apply {
                arguments = Bundle().apply { putBoolean("ADMIN_ACTIVATION_FLOW", isAdmin) }
            })
            ProfileStatus.PENDING_ACTIVATION -> showFragment(ProfileUnderReviewFragment.newInstance())
            else -> showFragment(AuthorizationErrorFragment.newInstance())
        }
    }

    private fun showFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets a result that arrives after the activity saved its state
        // still switch the fragment, though that change may not survive a restore.
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, fragment).commitAllowingStateLoss()
    }

    /**
     * The vehicle id falls back to the stored user vehicle and fills two argument positions of the
     * new DriverLocationEntity.
     */
    override fun startTrackingService(vehicleId: String?, trailerIds: List<String>, itineraryId: String?, status: Status?) {
        val id = vehicleId ?: getUserVehicle()?.vehicleId
        // The mobile time is formatted with Locale.ENGLISH, so its text does not follow the
        // device's language.
        val mobileTime = DateUtil.formateDate(Date(), DateUtil.DateFormate.location, Locale.ENGLISH)
        // Without a trip in progress the driver is tracked as unassigned.
        val driverStatus = if (status == Status.IN_PROGRESS) DriverStatus.IDLE_OTHER else DriverStatus.UNASSIGNED
        // Stopped first so the new entity replaces any tracking already running.
        stopLocationTrackingService()
        startLocationTrackingService(DriverLocationEntity(id, getProfile()?.profileId, id, trailerIds, itineraryId,
            mobileTime, null, null, Date().time, driverStatus))
    }

    override fun logEvent(stops: Int, pickups: Int, status: String, id: String?) {
        // A null itinerary id is logged as an empty string.
        loggingManager.logUserItinerary(stops, pickups, status, id ?: "")
    }

    override fun runDocumentService() {
        startDocumentService()
    }

    /**
     * Counts the POD documents that localeHelper holds.
     */
    override val numberOfDocuments: Int
        get() = localeHelper.getPODDocuments().size

    override fun stopService() {
        stopDocumentService()
    }

    override fun restartApp() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the splash
        // screen starts the app from scratch.
        startActivity(Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    override fun getProfileService(): ProfileEntity? = getProfile()
}
