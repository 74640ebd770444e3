/*
 * Shows a bottom sheet listing the user's eligible profiles, lets them pick one and save it, and
 * reports the saved profile's role to the host. onAttach injects the view model factory and takes
 * the host as the callback. onCreateDialog builds the views and an adapter over the shared
 * profileModels list. onActivityCreated then observes the view model and requests both the cached
 * profiles and the currently authorized profile. Profile results fill the list, and authorize
 * results mark the selected row. A save tap requests authorization and sets isSaveButtonTapped, so
 * a later authorize success that carries a role reports it and closes the sheet.
 */
package com.ralbebex.tms.mobile.presentation.features.profileselection

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileRole
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DeviceUtil
import com.ralbebex.tms.mobile.presentation.base.models.ProfileModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileSelectionFragment : BottomSheetDialogFragment(), View.OnClickListener,
    ProfileListAdapter.ProfileListAdapterListener {
    /**
     * Captured in onCreateDialog and used for the adapter, string resources and the connectivity
     * check.
     */
    private var mContext: Context? = null
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var emptyMessageContainer: AppCompatTextView
    private lateinit var dataListVR: RecyclerView
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var saveButton: AppCompatButton

    /**
     * Set only after a save tap that found a selection, and reset each time the dialog is created;
     * it decides whether an authorize result closes the sheet.
     */
    var isSaveButtonTapped: Boolean = false

    private lateinit var profileListRecyclerAdapter: ProfileListAdapter

    /**
     * The same instance is handed to the adapter, so clearing, refilling or changing isSelected
     * here reaches the rows once reloadData is called.
     */
    private lateinit var profileModels: ArrayList<ProfileModel>

    private lateinit var profilesViewModel: ProfilesViewModel

    /**
     * Filled by AndroidSupportInjection in onAttach, before the view model is requested in
     * onActivityCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null when the host context does not implement the interface, so the callback calls below do
     * nothing.
     */
    var callback: ProfileSelectionFragmentCallback? = null

    companion object {
        @JvmStatic
        fun newInstance() = ProfileSelectionFragment()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mContext = context
        // Inflated without a parent because it becomes the dialog's content view below.
        val view = View.inflate(context, R.layout.fragment_item_selection, null)

        loadingProgressBar = view.findViewById(R.id.progress_loading)
        emptyMessageContainer = view.findViewById(R.id.results_error_msg)
        dataListVR = view.findViewById(R.id.recycler_view_items_list)
        titleTextView = view.findViewById(R.id.text_view_title)
        saveButton = view.findViewById(R.id.button_save_selected_item)

        saveButton.setOnClickListener(this)

        dialog.setContentView(view)
        // Must run after the views are found and mContext is set, since setupViews uses both and
        // dereferences mContext with !!.
        setupViews()
        isSaveButtonTapped = false
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the factory is ready before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        callback = context as? ProfileSelectionFragmentCallback
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model is not shared with the host.
        profilesViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(ProfilesViewModel::class.java)
        // Observation is set up before the two fetches are requested.
        setupViewModelObservation()
        fetchProfiles()
    }

    private fun setupViews() {
        // Init RecyclerView
        dataListVR.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A fresh list on each dialog creation; any earlier profiles are not kept.
        profileModels = ArrayList()
        profileListRecyclerAdapter = ProfileListAdapter(mContext!!, profileModels, this)
        dataListVR.adapter = profileListRecyclerAdapter

        // Every part starts hidden, and only a fetch result decides whether the list or the
        // message is shown.
        loadingProgressBar.visibility = View.GONE
        emptyMessageContainer.visibility = View.GONE
        dataListVR.visibility = View.GONE
        saveButton.visibility = View.GONE
        titleTextView.setText(R.string.profile)
    }


    private fun fetchProfiles() {
        // Fetch Cached profiles
        profilesViewModel.fetchEligibleCachedProfiles()
        // Its result marks which loaded row matches the authorized profile.
        profilesViewModel.getCurrentAuthorizedProfile()
    }


    private fun setupViewModelObservation() {

        observe(profilesViewModel.profilesListLiveData, ::onProfilesFetchResult)
        observe(profilesViewModel.authorizeProfileLiveData, ::onAuthorizeProfileResult)
    }

    /**
     * The role is reported before dismissal, while the callback is still held.
     */
    private fun onSaveProfileResult(profileRole: ProfileRole) {
        callback?.selectedProfileChanged(profileRole)
        dismiss()
    }

    @VisibleForTesting
    internal fun onProfilesFetchResult(resource: Resource<List<ProfileModel>?>?) {
        resource?.let {
            if (it.status == ResourceStatus.LOADING) {
                loadingProgressBar.visibility = View.VISIBLE
            } else {
                hideProgressBar()
                if (it.status == ResourceStatus.SUCCESS) {
                    reloadProfileData(it.data)
                } else if (it.status == ResourceStatus.ERROR) {
                    showInlineErrorMessage(it.errorEntity?.message)
                }
            }
        }
    }


    @VisibleForTesting
    internal fun onAuthorizeProfileResult(resource: Resource<AuthorizedProfileEntity?>?) {
        resource?.let {
            if (it.status == ResourceStatus.LOADING) {
                loadingProgressBar.visibility = View.VISIBLE
            } else {
                hideProgressBar()
                if (it.status == ResourceStatus.SUCCESS) {
                    // set the selected profile id
                    val authorizedProfileEntity = resource.data
                    val selectedProfileId = authorizedProfileEntity?.profile?.profileId
                    profileModels.forEach { profileModel ->
                        profileModel.isSelected = selectedProfileId == profileModel.profileId
                    }
                    profileListRecyclerAdapter.reloadData()
                    updateSaveButtonStatus()
                } else if (it.status == ResourceStatus.ERROR) {
                    showInlineErrorMessage(it.errorEntity?.message)
                }
                // The flag is set only by a save tap. A result that arrives before then only marks
                // the current selection. One that arrives after it and carries a role also
                // reports the role to the callback and closes the sheet.
                if (isSaveButtonTapped) {
                    resource.data?.profile?.profileRole?.let { role -> onSaveProfileResult(role) }
                }
            }
        }
    }

    /**
     * A non-null message is replaced by the network message when the device is offline. A null
     * message shows the no-result label. In every case the list and save button are hidden.
     */
    private fun showInlineErrorMessage(message: String?) {
        if (message != null) {
            var localMessage: String? = message
            if (!DeviceUtil.isConnectedToInternet(mContext)) {
                localMessage = resources.getString(R.string.network_failed_internet_message)
            }
            emptyMessageContainer.text = localMessage
        } else {
            emptyMessageContainer.text = mContext?.resources?.getString(R.string.profile_list_no_result_label)
        }
        emptyMessageContainer.visibility = View.VISIBLE
        dataListVR.visibility = View.GONE
        saveButton.visibility = View.GONE
    }

    /**
     * The list is cleared and refilled rather than replaced, so the adapter keeps seeing the same
     * instance. A null list is treated as empty.
     */
    private fun reloadProfileData(itemsList: List<ProfileModel>?) {
        // Add to list
        profileModels.clear()
        itemsList?.let {
            profileModels.addAll(itemsList)
        }

        //Draw the UI either with emptiness or errorMessage inline
        if (profileModels.isEmpty()) {
            showInlineErrorMessage(null)
        } else {
            emptyMessageContainer.visibility = View.GONE
            dataListVR.visibility = View.VISIBLE
            saveButton.visibility = View.VISIBLE
        }

        profileListRecyclerAdapter.reloadData()
        updateSaveButtonStatus()
    }

    /**
     * Enabled at full opacity when any row is selected, and otherwise disabled and dimmed to half
     * opacity.
     */
    private fun updateSaveButtonStatus() {
        val selectedProfileModel = findSelectedProfile()
        if (selectedProfileModel != null) {
            saveButton.isEnabled = true
            saveButton.alpha = 1.0f
        } else {
            saveButton.isEnabled = false
            saveButton.alpha = 0.5f
        }
    }

    private fun saveSelectedProfile(selectedProfile: ProfileModel) {
        profilesViewModel.authorizeSelectedProfile(selectedProfile)
    }

    private fun hideProgressBar() {
        loadingProgressBar.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_save_selected_item -> saveButtonTapped()
        }
    }

    private fun findSelectedProfile(): ProfileModel? {
        // When several rows are marked, the first one wins.
        return profileModels.firstOrNull { it.isSelected }
    }

    private fun saveButtonTapped() {
        // When nothing is selected, the tap does nothing and the flag stays false.
        findSelectedProfile()?.let {
            saveSelectedProfile(it)
            // Registration is skipped when the profile has no id.
            registerPushNotificationChannel(it.profileId)
            isSaveButtonTapped = true
        }
    }

    // region ProfileListAdapterListener
    override fun onSelectionChanged(selectedItem: ProfileModel) {
        // Called by the adapter after a row is picked, so the button state follows the selection.
        updateSaveButtonStatus()
    }
    // endregion

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the sheet, unlike the dismiss after a save, tells the host through
        // onCancelDialog.
        super.onCancel(dialog)
        callback?.onCancelDialog()
    }

    interface ProfileSelectionFragmentCallback {
        fun selectedProfileChanged(profileRole: ProfileRole)

        /**
         * Has an empty default, so implementers need to provide only selectedProfileChanged.
         */
        fun onCancelDialog() {}
    }

    private fun registerPushNotificationChannel(profileId: String?) {
        profileId?.let { profilesViewModel.registerPushNotificationChannel(it) }
    }
}
