/*
 * Checks the user's profiles when the screen opens and offers to create one. onCreate binds the
 * burger and create buttons, observes both LiveData streams of ProfileManagementViewModel and then
 * calls fetchProfiles; a HAS_ELIGIBLE_PROFILES result moves on to MainActivity, while any other
 * result leaves this screen open. Tapping create calls createProfile. Both result handlers hide
 * the error view first, then show or hide the loading dialog before acting on SUCCESS or ERROR.
 */
package com.ralbebex.tms.mobile.presentation.features.createprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity

class CreateProfileActivity : BaseActivity(), View.OnClickListener {
    private lateinit var profileManagementViewModel: ProfileManagementViewModel

    private lateinit var burgerButton: ImageButton
    private lateinit var createProfileButton: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_createprofile)

        burgerButton = findViewById(R.id.button_burger)
        // A successful create triggers logout.
        createProfileButton = findViewById(R.id.button_create_profile)

        burgerButton.setOnClickListener(this)
        createProfileButton.setOnClickListener(this)

        initializeViewModel()

        fetchProfiles()
    }

    private fun fetchProfiles() {
        profileManagementViewModel.fetchProfiles()
    }

    private fun initializeViewModel() {
        profileManagementViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ProfileManagementViewModel::class.java)

        profileManagementViewModel.membershipActionTypeLiveData.observe(this, Observer<Resource<ActionType>> {
            // The !! assumes the view model never posts null; a null value would throw here.
            processFetchProfilesStatusResult(it!!)
        })

        profileManagementViewModel.createProfileLiveData.observe(this, Observer {
            processCreateProfileStatusResult(it!!)
        })
    }

    private fun processFetchProfilesStatusResult(it: Resource<ActionType>) {
        hideErrorView(true)

        if (it.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            hideLoadingDialog()

            if (it.status == ResourceStatus.SUCCESS) {
                // A SUCCESS whose data is null does nothing.
                val status = it.data
                status?.let {
                    performCorrectAction(it)
                }
            } else if (it.status == ResourceStatus.ERROR) {
                showErrorMessage(it.errorEntity?.message, true)
            }
        }
    }

    private fun processCreateProfileStatusResult(it: Resource<Any>) {
        hideErrorView(true)

        if (it.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            hideLoadingDialog()

            if (it.status == ResourceStatus.SUCCESS) {
                performLogout()
            } else if (it.status == ResourceStatus.ERROR) {
                showErrorMessage(it.errorEntity?.message, true)
            }
        }
    }

    private fun performCorrectAction(status: ActionType) {
        when (status) {
            ActionType.HAS_ELIGIBLE_PROFILES -> showMainActivity()
            else -> {}
        }
    }

    private fun showMainActivity() {
        val mainIntent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK replaces the whole back stack with MainActivity,
            // so back does not return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("EXIT", true)

            startActivity(this)
        }

        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clicks from any other view id are ignored.
            R.id.button_burger -> showMoreActivity()
            R.id.button_create_profile -> createProfileButtonTapped()
        }
    }

    private fun createProfileButtonTapped() {
        profileManagementViewModel.createProfile()
    }

    private fun performLogout() {
        performLogoutFromApp()
    }

    private fun showMoreActivity() {
        val moreIntent = Intent(this, MoreActivity::class.java).apply {
            // Tells MoreActivity it was opened from this screen; this activity is not finished, so
            // leaving More returns here.
            putExtra("MORE_SOURCE", MoreActivity.MoreActivitySource.CREATE_PROFILE)
            startActivity(this)
        }
    }
}
