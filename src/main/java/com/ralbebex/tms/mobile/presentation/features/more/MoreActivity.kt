/*
 * Shows the "More" menu: a list of navigation entries, a user header and a version line, and turns
 * taps into launches of other screens, dialogs or logout. The entries are built into itemsModels,
 * which is the same list the MoreAdapter shows; every rebuild clears it, refills it from the
 * launch source and the profile role, and then tells the adapter to redraw. MoreViewModel reports
 * results through four LiveData streams (logout, user info, language, authorized profile), and
 * each stream has a handler that updates the views or rebuilds the list. onCreate builds the list
 * before the view model exists, so the first language lookup is made by initializeViewModel rather
 * than by reloadMoreItemData.
 */
package com.ralbebex.tms.mobile.presentation.features.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileRole
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileStatus
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.customviews.qrgenerator.QrGenerator
import com.ralbebex.tms.mobile.presentation.base.models.ItemModel
import com.ralbebex.tms.mobile.presentation.base.models.ItemType
import com.ralbebex.tms.mobile.presentation.base.models.QRModel
import com.ralbebex.tms.mobile.presentation.base.models.locale.AppLocaleCode
import com.ralbebex.tms.mobile.presentation.base.models.locale.LocaleLanguageModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoActivity
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet.DigitalFileCabinetActivity
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversActivity
import com.ralbebex.tms.mobile.presentation.features.history.HistoryActivity
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingActivity
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalActivity
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckActivity
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationActivity
import com.ralbebex.tms.mobile.presentation.features.profile.userprofile.UserProfileActivity
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfileSelectionFragment
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingActivity
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletActivity

/**
 * Implements the adapter tap callback, the click listener for the back button and the user header,
 * and the profile-selection dialog callback, so each of these routes back into this activity.
 */
class MoreActivity : BaseActivity(), MoreAdapter.MoreAdapterListener, View.OnClickListener, ProfileSelectionFragment.ProfileSelectionFragmentCallback {

    /**
     * Where the screen was opened from, read from the "MORE_SOURCE" extra. SPLASH_VIEW drops the
     * role-based entries. HOME_ADMIN sets the ACCOUNT_ADMIN flag on the account, vehicle and file
     * cabinet screens, and PROFILE_UNDER_REVIEW_ADMIN sets it only on the file cabinet screen.
     */
    enum class MoreActivitySource {
        HOME_ADMIN,
        HOME_DRIVER,
        CREATE_PROFILE,
        PROFILE_UNDER_REVIEW,
        PROFILE_UNDER_REVIEW_ADMIN,
        SPLASH_VIEW
    }

    private lateinit var listRecyclerAdapter: MoreAdapter
    private lateinit var dataListVR: RecyclerView
    /**
     * Shared by reference with listRecyclerAdapter, so it is edited in place and never replaced
     * after onCreate.
     */
    private lateinit var itemsModels: ArrayList<ItemModel>
    private lateinit var moreViewModel: MoreViewModel
    private lateinit var versionInfo: AppCompatTextView

    private lateinit var companyTextView: AppCompatTextView
    private lateinit var backButton: ImageButton
    private lateinit var userNameTextView: AppCompatTextView
    private lateinit var profileRoleTextView: AppCompatTextView
    private lateinit var userContainer: RelativeLayout

    private lateinit var source: MoreActivitySource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_more)

        dataListVR = findViewById(R.id.recycler_view_items_list)
        versionInfo = findViewById(R.id.text_version_info)
        backButton = findViewById(R.id.button_back)
        profileRoleTextView = findViewById(R.id.text_view_sub_title)
        companyTextView = findViewById(R.id.company_text_view)
        userNameTextView = findViewById(R.id.text_view_title)
        userContainer = findViewById(R.id.user_container)

        dataListVR.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        itemsModels = arrayListOf()
        listRecyclerAdapter = MoreAdapter(this, itemsModels, this)
        dataListVR.adapter = listRecyclerAdapter

        backButton.setOnClickListener(this)
        userContainer.setOnClickListener(this)

        // The launching intent must carry a MoreActivitySource under "MORE_SOURCE"; if the extra
        // is missing, the non-null cast fails and onCreate throws.
        source = intent.getSerializableExtra("MORE_SOURCE") as MoreActivitySource

        val tmpProfile = getProfile()

        // A missing profile or account shows "N/A" here, while selectedProfileChanged shows an
        // empty string in the same case.
        val companyName = tmpProfile?.accountEntity?.name ?: "N/A"
        companyTextView.text = companyName

        // The first build uses the role of the stored profile; processAuthorizeProfileResult
        // rebuilds it later with the role from the server if one is returned.
        reloadMoreItemData(source, tmpProfile?.profileRole)
        updateVersionInfo()

        initializeViewModel()
        // Blanks the header until user info arrives. The observers only receive values once the
        // activity is started, which is after onCreate returns.
        populateUserInfoData("", null)
    }

    private fun updateVersionInfo() {
        // Fills the two format arguments of app_version_info with fixed literals rather than
        // values read from the build.
        val versionInfo = resources.getString(R.string.app_version_info, "1.0.15", 224)
        this.versionInfo.text = versionInfo
    }

    /**
     * Rebuilds the whole list from scratch, so calling it twice never duplicates entries. For
     * example, a DRIVER opened from HOME_DRIVER gets five entries (profile, QR code, language,
     * privacy policy, logout), while SPLASH_VIEW gets only the last three whatever the role.
     */
    private fun reloadMoreItemData(source: MoreActivitySource, profileRole: ProfileRole? = null) {
        itemsModels.clear()
        when (source) {
            MoreActivitySource.SPLASH_VIEW -> {

            }
            else -> {
                // Profile and QR code entries are only offered to drivers
                when (profileRole) {
                    ProfileRole.ACCOUNT_ADMIN -> {

                    }
                    ProfileRole.DRIVER -> {

                        itemsModels.add(ItemModel(ItemType.USER_PROFILE, resources.getString(R.string.profile), ""))
                        itemsModels.add(ItemModel(ItemType.QR_CODE, resources.getString(R.string.driver_qe_code), ""))

                    }
                    else -> {

                    }
                }
            }
        }

        // These three entries are added for every source and role, and always in this order at the
        // end of the list.
        itemsModels.add(ItemModel(ItemType.LANGUAGE, resources.getString(R.string.more_item_language_title), ""))
        itemsModels.add(ItemModel(ItemType.PRIVACY_POLICY, resources.getString(R.string.more_privacy_policy_item_title), ""))
        itemsModels.add(ItemModel(ItemType.LOGOUT, resources.getString(R.string.logout_button_title), ""))

        listRecyclerAdapter.reloadData()
        // the rebuilt entries lost the selected language: read it again
        if (::moreViewModel.isInitialized) moreViewModel.getSelectedAppLanguage()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> {
                finish()
            }
            R.id.user_container -> {
                userProfileContainerTapped()
            }
        }
    }

    /**
     * Dispatch runs in two passes. The first pass opens profile-dependent screens and is skipped
     * only when the stored status is PENDING_USER_ACTION; a null status still passes. The second
     * pass always runs, so language, privacy policy and logout work even for a pending profile.
     * Entries that one pass does not handle fall into its else branch and are only logged.
     */
    override fun onMoreItemTapped(selectedItem: ItemModel) {

        val status = getProfile()?.profileStatus;
        if (status != ProfileStatus.PENDING_USER_ACTION) {
            when (selectedItem.itemType) {
                ItemType.USER_PROFILE -> {
                    openUserProfileActivity()
                }
                ItemType.ACCOUNT_INFORMATION -> {
                    openAccountInformationActivity()
                }
                ItemType.DIGITAL_FILE_CABINET -> {
                    openVehicleProfileActivity()
                }
                ItemType.RUN_SHEET -> {
                    openRunSheetListActivity()
                }
                ItemType.WALLET -> {
                    showWalletActivity()
                }
                ItemType.PENDING_APPROVAL -> {
                    showPendingApprovalActivity()
                }
                ItemType.UPCOMING -> {
                    showUpcommingActivity()
                }
                ItemType.ACCOUNT_CODE -> {
                    showAccountCodeActivity()
                }
                ItemType.BACK_INFO -> {
                    showBankInfoActivity()
                }
                ItemType.DRIVERS -> {
                    showDriversActivity()
                }
                ItemType.TRUCKS -> {
                    showAccountVehiclesActivity()
                }
                ItemType.QR_CODE -> {
                    showQRCodeDialog()
                }
                ItemType.HISTORY -> {
                    showHistoryActivity()
                }
                else -> {
                    Log.d("onMoreItemTapped", "onMoreItemTapped status != ProfileStatus.PENDING_USER_ACTION")
                }
            }
        }

        when (selectedItem.itemType) {
            ItemType.LANGUAGE -> {
                openLanguagesActivity()
            }
            ItemType.LOGOUT -> {
                showLogoutConfirmationDialog()
            }
            ItemType.PRIVACY_POLICY -> {
                openPrivacyPolicyActivity()
            }
            else -> {
                Log.d("onMoreItemTapped", "onMoreItemTapped selectedItem.itemType")
            }
        }
    }

    /**
     * Opens only when a profile id exists and the status is ACTIVE; in any other case the tap does
     * nothing, with no message. The same check guards the pending approval, upcoming and wallet
     * screens.
     */
    private fun showHistoryActivity() {
        val profileId = getProfile()?.profileId
        val status = getProfile()?.profileStatus;

        if (profileId != null && status == ProfileStatus.ACTIVE) {
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra("profile_id", profileId)
            this.startActivity(intent)
        }
    }

    private fun showBankInfoActivity() {
        val intent = Intent(this, BankInfoActivity::class.java)
        this.startActivity(intent)
    }

    private fun showDriversActivity() {
        val intent = Intent(this, DriversActivity::class.java)
        this.startActivity(intent)

    }

    private fun openAccountInformationActivity() {
        val intent = Intent(this, PersonalInformationActivity::class.java)
        // The flag is true only for HOME_ADMIN, unlike openVehicleProfileActivity, which also
        // counts PROFILE_UNDER_REVIEW_ADMIN as admin.
        intent.putExtra("ACCOUNT_ADMIN", source == MoreActivitySource.HOME_ADMIN)
        this.startActivity(intent)
    }

    private fun showAccountVehiclesActivity() {
        val intent = Intent(this, MainTruckActivity::class.java)
        intent.putExtra("ACCOUNT_ADMIN", source == MoreActivitySource.HOME_ADMIN)
        this.startActivity(intent)
    }

    private fun showAccountCodeActivity() {
        val intent = Intent(this, CompanyCodeActivity::class.java)
        this.startActivity(intent)
    }

    private fun showPendingApprovalActivity() {
        val profileId = getProfile()?.profileId
        val status = getProfile()?.profileStatus;

        if (profileId != null && status == ProfileStatus.ACTIVE) {
            val intent = Intent(this, PendingApprovalActivity::class.java)
            intent.putExtra("profile_id", profileId)
            this.startActivity(intent)
        }
    }

    private fun showUpcommingActivity() {
        val profileId = getProfile()?.profileId
        val status = getProfile()?.profileStatus;

        if (profileId != null && status == ProfileStatus.ACTIVE) {
            val intent = Intent(this, UpcommingActivity::class.java)
            intent.putExtra("profile_id", profileId)
            this.startActivity(intent)
        }
    }

    /**
     * LOADING shows the waiting dialog. Every other status, error included, hides it, refreshes
     * the company name from the stored profile and rebuilds the list.
     */
    private fun processAuthorizeProfileResult(it: Resource<AuthorizedProfileEntity>) {
        if (it.status == ResourceStatus.LOADING) {
            val message = resources.getString(R.string.dialog_waiting)
            showLoadingDialog(message)
        } else {
            hideLoadingDialog()

            val tmpProfile = getProfile()
            val companyName = tmpProfile?.accountEntity?.name ?: "N/A"
            companyTextView.text = companyName

            var profileRole = tmpProfile?.profileRole
            // The role from the server result wins when it is present. Otherwise the stored
            // profile's role is kept, so an error result rebuilds the list with the stored role.
            it.data?.profile?.profileRole?.let { entity ->
                profileRole = entity
            }
            reloadMoreItemData(source, profileRole)
        }
    }

    private fun showWalletActivity() {
        val profileId = getProfile()?.profileId
        val status = getProfile()?.profileStatus;

        if (profileId != null && status == ProfileStatus.ACTIVE) {
            val intent = Intent(this, WalletActivity::class.java)
            intent.putExtra("profile_id", profileId)
            this.startActivity(intent)
        }
    }

    private fun openUserProfileActivity() {
        val intent = Intent(this, UserProfileActivity::class.java)
        this.startActivity(intent)
    }

    private fun openVehicleProfileActivity() {
        val intent = Intent(this, DigitalFileCabinetActivity::class.java)
        val isAdmin = (source == MoreActivitySource.HOME_ADMIN || source == MoreActivitySource.PROFILE_UNDER_REVIEW_ADMIN)
        intent.putExtra("ACCOUNT_ADMIN", isAdmin)
        this.startActivity(intent)
    }

    private fun openRunSheetListActivity() {
        TODO("NOT IMPLEMENTED")
    }

    private fun openLanguagesActivity() {
        val intent = Intent(this, LanguageSettingActivity::class.java)
        this.startActivity(intent)
    }

    private fun openPrivacyPolicyActivity() {
        // When no installed app can handle ACTION_VIEW for the policy URL, the exception is
        // printed and the tap has no visible effect.
        try {
            val policyURL = resources.getString(R.string.privacy_policy_url)
            val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(policyURL))
            startActivity(browserIntent)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    /**
     * Location tracking is stopped before the logout request starts. The outcome arrives later
     * through logoutLiveData in processLogoutStatusResult.
     */
    private fun logoutButtonTapped(){
        stopLocationTrackingService()
        moreViewModel.performLogout()
    }

    /**
     * Reached only after the view model reports a successful logout.
     */
    private fun performLogout() {
        performLogoutFromApp()
    }

    private fun userProfileContainerTapped(){
        // The chosen profile comes back through selectedProfileChanged, and a dismissal through
        // onCancelDialog.
        val profileDialogFragment = ProfileSelectionFragment.newInstance()
        val fragmentManager = supportFragmentManager
        profileDialogFragment.show(fragmentManager, "profile_dialog_fragment")
    }

    private fun showLogoutConfirmationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.logout_confirmation_dialog_title))
        builder.setMessage(resources.getString(R.string.logout_confirmation_dialog_message))
        // The dialog cannot be dismissed with back or an outside tap, so the user must pick one of
        // the two buttons.
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string.logout_confirmation_dialog_positive_button_title)){dialog, _ ->
            logoutButtonTapped()
            dialog.cancel()
        }

        builder.setNegativeButton(resources.getString(R.string.logout_confirmation_dialog_negative_button_title)) {dialog, _ ->
            dialog.cancel()
        }

        builder.show()
    }

    private fun initializeViewModel() {
        // The view model is scoped to this activity and built by the base class's
        // viewModelFactory.
        moreViewModel = ViewModelProviders.of(this, viewModelFactory).get(MoreViewModel::class.java)
        moreViewModel.logoutLiveData.observe(this, Observer { result -> processLogoutStatusResult(result) })
        moreViewModel.userInfoLiveData.observe(this, Observer { result -> processUserInfoStatusResult(result) })
        moreViewModel.languageLiveData.observe(this, Observer { result -> processLanguagesStatusResult(result) })
        // The non-null assertion means authorizeProfileLiveData must never emit null, or the
        // observer throws.
        moreViewModel.authorizeProfileLiveData.observe(this, Observer { result -> processAuthorizeProfileResult(result!!) })
        // Starts the three loads whose results arrive through the observers above; logout is
        // started only from the confirmation dialog.
        moreViewModel.getUserInfoData()
        moreViewModel.getSelectedAppLanguage()
        moreViewModel.getCurrentAuthorizedProfile()
    }

    private fun processLanguagesStatusResult(it: Resource<String>?) {
        if (it?.status == ResourceStatus.SUCCESS) {
            // A SUCCESS result with null data is ignored. LOADING is ignored as well, and ERROR is
            // only logged.
            it.data?.let { languageCode ->
                updateSelectedLanguage(languageCode)
            }
        } else if (it?.status == ResourceStatus.ERROR) {
            Log.d("LanguagesStatusResult", "processLanguagesStatusResult: it?.status == ResourceStatus.ERROR")
        }
    }

    private fun updateSelectedLanguage(selectedLanguage: String) {

        // Only the first LANGUAGE entry is updated. The stored code must match an AppLocaleCode
        // constant name exactly, because valueOf throws for any other string.
        for (i in 0 until itemsModels.size) {
            val data = itemsModels[i]

            if (data.itemType == ItemType.LANGUAGE) {
                val appLocaleCode = AppLocaleCode.valueOf(selectedLanguage)
                val localeLanguageModel = LocaleLanguageModel(this, appLocaleCode)
                data.secondaryTitle = localeLanguageModel.displayName
                break
            }
        }

        // The adapter is redrawn even when the list has no LANGUAGE entry.
        listRecyclerAdapter.reloadData()
    }

    /**
     * Only a SUCCESS result with data changes the header; a null resource is ignored.
     */
    private fun processUserInfoStatusResult(it: Resource<UserDetailsEntity>?) {
        if (it != null) {
            if (it.status == ResourceStatus.LOADING) {
                Log.d("userInfoStatusResult", "processUserInfoStatusResult: it.status == ResourceStatus.LOADING")
            } else if (it.status == ResourceStatus.SUCCESS) {
                it.data?.let { userDetails ->
                    populateUserInfoData(userDetails.name, userDetails.profileRole)
                }
            } else if (it.status == ResourceStatus.ERROR) {
                Log.d("userInfoStatusResult", "processUserInfoStatusResult: it.status == ResourceStatus.ERROR")
            }
        }
    }

    /**
     * A null role clears the subtitle, and a null or empty name clears the title, so a partial
     * result cannot leave stale text behind.
     */
    private fun populateUserInfoData(userName: String?, profileRole: ProfileRole?) {

        if (profileRole != null) {
            profileRoleTextView.setText(profileRole.resourceId)
        } else {
            profileRoleTextView.text = ""
        }

        if (userName != null && userName.isNotEmpty()) {
            userNameTextView.text = resources.getString(R.string.more_user_full_name_text, userName)
        } else {
            userNameTextView.text = ""
        }
    }

    /**
     * The error view is hidden on every emission, LOADING included. On ERROR the message can be
     * null, and showErrorMessage receives it as it is.
     */
    private fun processLogoutStatusResult(it: Resource<*>?) {
        if (it != null) {
            hideErrorView(true)
            if (it.status == ResourceStatus.LOADING) {
                val message = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(message)
            } else {
                hideLoadingDialog()
                if (it.status == ResourceStatus.SUCCESS) {
                    performLogout()
                } else if (it.status == ResourceStatus.ERROR) {
                    val errorMessage = it.errorEntity?.message
                    showErrorMessage(errorMessage, true)
                }
            }
        }
    }

    /**
     * Called after a profile is picked in the selection dialog. It rebuilds the entries for the
     * new role, refreshes the company name and asks for fresh user info, which updates the header
     * through processUserInfoStatusResult.
     */
    override fun selectedProfileChanged(profileRole: ProfileRole) {
        reloadMoreItemData(source, profileRole)

        companyTextView.text = getProfile()?.accountEntity?.name ?: ""

        moreViewModel.getUserInfoData()
    }

    /**
     * Nothing is shown when the stored profile has no id. Otherwise the QR code encodes the Gson
     * JSON of a QRModel of type "DRIVER" whose map holds only the profileId key.
     */
    private fun showQRCodeDialog() {
        getProfile()?.profileId?.let { profileId ->
            val map = HashMap<String, String>()
            map["profileId"] = profileId

            val qrModel = QRModel("DRIVER", map)
            val json = Gson().toJson(qrModel, QRModel::class.java)
            QrGenerator.showQrDialog(supportFragmentManager.beginTransaction(), json)
        }
    }

    /**
     * Only forwards to the default implementation in ProfileSelectionFragmentCallback; the
     * qualified super names which supertype's version is called.
     */
    override fun onCancelDialog() {
        super<ProfileSelectionFragment.ProfileSelectionFragmentCallback>.onCancelDialog()
    }
}
