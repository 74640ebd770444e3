/*
 * Loads the accessorials saved for the current profile, checks a switch for each one, and sends
 * the checked set back when the update button is tapped. The observers are attached in onCreate,
 * before the fetch starts. Each save result hides the loading dialog, or shows it while loading.
 * In the activation flow, a successful save that came from this screen's own tap opens the
 * identification screen. The awaitingSave flag is what links a tap to its result.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.accessorials

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Switch

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationActivity

class AccessorialsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each name must match a string the view model converts with valueOf, and the strings
     * updateButtonTapped sends.
     */
    enum class Accessorial {
        TECHNICIAN_WORK,
        DRIVER_WORK
    }

    private lateinit var technicianWorkSwitch: Switch
    private lateinit var driverWorkSwitch: Switch
    private lateinit var backButton: ImageButton
    private lateinit var updateButton: AppCompatButton
    private lateinit var accessorialsViewModel: AccessorialsViewModel
    private var isActivationFlow = false
    /**
     * Set only by a tap on update. After recreation it starts false, so a success that LiveData
     * delivers again to the new observer does not open the next screen twice.
     */
    private var awaitingSave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accessorials)

        technicianWorkSwitch = findViewById(R.id.technician_work_switch)
        driverWorkSwitch = findViewById(R.id.driver_work_switch)
        backButton = findViewById(R.id.button_back)
        updateButton = findViewById(R.id.update_button)

        backButton.setOnClickListener(this)
        updateButton.setOnClickListener(this)

        // A missing extra defaults to false, so the screen works as a plain edit screen.
        isActivationFlow = intent.getBooleanExtra("ACTIVATION_FLOW", false)

        accessorialsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccessorialsViewModel::class.java)

        accessorialsViewModel.fetchAccessorialsLiveData.observe(this, Observer {
            onFetchAccessorials(it)
        })

        accessorialsViewModel.addAccessorialsLiveData.observe(this, Observer {
            it?.let {
                if (it.status == ResourceStatus.LOADING) {
                    showLoadingDialog(resources.getString(R.string.dialog_waiting))
                } else {

                    hideLoadingDialog()

                    // The flag is copied before it is reset, so each result uses up the tap even
                    // when it is an error.
                    val wasAwaitingSave = awaitingSave
                    awaitingSave = false

                    if (it.status == ResourceStatus.ERROR) {
                        showErrorMessage(it.errorEntity?.message, true)
                    } else if (isActivationFlow && wasAwaitingSave) {
                        // The activation flag is passed on to the next screen. This screen is not
                        // finished, so going back returns here.
                        val identificationIntent = Intent(this, IdentificationActivity::class.java)
                        identificationIntent.putExtra("ACTIVATION_FLOW", true)
                        startActivity(identificationIntent)
                    }
                }
            }
        })

        // The profile comes from BaseActivity. The double-bang throws if either the profile or its
        // id is null.
        accessorialsViewModel.fetchAccessorials(profile?.profileId!!)

        if (isActivationFlow) {
            updateButton.setText(R.string.act_next_btn)
        }

    }

    /**
     * This only turns switches on and never off. Null data, as with loading or error, leaves them
     * unchanged. For example, [DRIVER_WORK] checks only the driver switch, and the technician
     * switch keeps its layout default.
     */
    fun onFetchAccessorials(it: Resource<List<AccessorialsActivity.Accessorial>>) {
        it.data?.let {
            for (accessorial in it) {
                when (accessorial) {
                    AccessorialsActivity.Accessorial.TECHNICIAN_WORK -> technicianWorkSwitch.isChecked = true
                    AccessorialsActivity.Accessorial.DRIVER_WORK -> driverWorkSwitch.isChecked = true
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.button_back -> {
                finish()
            }

            R.id.update_button -> {
                updateButtonTapped()
            }

        }
    }

    private fun updateButtonTapped() {

        // Driver work is added before technician work. With both switches off, an empty list is
        // sent.
        val payloadArray = arrayListOf<String>()

        if (driverWorkSwitch.isChecked) {
            payloadArray.add("DRIVER_WORK")
        }

        if (technicianWorkSwitch.isChecked) {
            payloadArray.add("TECHNICIAN_WORK")
        }

        // The flag is set before the call, so the result that follows is treated as belonging to
        // this tap.
        awaitingSave = true
        accessorialsViewModel.addAccessorials(profile?.profileId!!, payloadArray)

        // The next step starts once the save succeeds, and this screen stays in the back stack.

    }
}
