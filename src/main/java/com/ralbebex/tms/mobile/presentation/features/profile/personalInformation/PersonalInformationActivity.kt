/*
 * Shows the signed-in user's personal details in a form and lets the user leave the screen with a
 * back button. onCreate binds the views and then hands off to the view model. The view model loads
 * the details and pushes Resource states through userInfoLiveData. processUserInfoStatusResult
 * turns each state into a loading dialog, a filled form or an error message. The form is first
 * drawn empty and is filled again once a successful result arrives.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.personalInformation

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.extensions.observe
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.EditTextDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.commonviews.EditTextView
import com.ralbebex.tms.mobile.presentation.features.commonviews.PhoneNumberView

class PersonalInformationActivity  : BaseActivity(), View.OnClickListener {

    private lateinit var backButton: ImageButton
    /**
     * Holds the latest non-null details from a SUCCESS result; it stays null until one arrives.
     */
    private var userModel: UserDetailsEntity? = null
    private lateinit var firsNameEditText: EditTextView
    private lateinit var lastNameEditText: EditTextView
    private lateinit var emailEditText: EditTextView
    private lateinit var addressEditText: EditTextView
    private lateinit var phoneNumberView: PhoneNumberView

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_information)

        // All views must be bound here before initializeViewModel runs, because setUserData writes
        // into them straight away.
        firsNameEditText = findViewById(R.id.first_name)
        lastNameEditText = findViewById(R.id.last_name)
        emailEditText = findViewById(R.id.email)
        addressEditText = findViewById(R.id.address)
        phoneNumberView = findViewById(R.id.sign_up_phone_number)
        backButton = findViewById(R.id.button_back)

        backButton.setOnClickListener(this)
        initializeViewModel()
    }

    private lateinit var personalInformationViewModel: PersonalInformationViewModel

    private fun initializeViewModel() {
        // The factory-backed provider hands back the same view model across configuration changes,
        // so its LiveData keeps the last state.
        personalInformationViewModel =
            ViewModelProviders.of(this, viewModelFactory)[PersonalInformationViewModel::class.java]
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // the activity is at least started.
        observe(
            this,
            personalInformationViewModel.userInfoLiveData,
            { resource: Resource<UserDetailsEntity>? ->
                this.processUserInfoStatusResult(
                    resource
                )
            })

        // This starts the load on the view model; its results come back only through the observer
        // registered above.
        personalInformationViewModel.fetchUserDetails()

        // Show the empty form until the user details have been loaded
        setUserData(null)
    }


    /**
     * Every field is rebuilt from the model, so a null model gives blank fields and a new model
     * overwrites whatever the form showed before.
     */
    private fun setUserData(model: UserDetailsEntity?) {
        // First name, last name and address use requiredText with the required error. Email
        // instead uses optinalEmail with the invalid-address message.
        val firstNameDataModel = EditTextDataFormModel(getString(R.string.first_name), model?.givenName, null, ValidationType.requiredText, getString(R.string.required_error), 0)
        val lastNamedataModel = EditTextDataFormModel(getString(R.string.last_name), model?.familyName, null, ValidationType.requiredText, getString(R.string.required_error), 0)
        val emailDataModel = EditTextDataFormModel(getString(R.string.email), model?.email, null, ValidationType.optinalEmail, getString(R.string.invalidEmailAddress_error), 0)
        val addressDataModel = EditTextDataFormModel(getString(R.string.address), model?.address, null, ValidationType.requiredText, getString(R.string.required_error), 0)

        firsNameEditText.setData(firstNameDataModel)
        lastNameEditText.setData(lastNamedataModel)
        addressEditText.setData(addressDataModel)
        emailEditText.setData(emailDataModel)

        // The phone view is set up from the stored phone number, which is null when no model has
        // been loaded.
        phoneNumberView.initializeCountry(model?.phoneNumber)
    }

    /**
     * A null resource is ignored. LOADING shows the waiting dialog, and any other status hides it
     * before the result is handled.
     */
    fun processUserInfoStatusResult(resource: Resource<UserDetailsEntity>?) {
        if (resource != null) {
            if (ResourceStatus.LOADING == resource.status) {
                val loadingText: String = resources.getString(R.string.dialog_waiting)
                showLoadingDialog(loadingText)
            } else {
                hideLoadingDialog()

                when {
                    ResourceStatus.SUCCESS == resource.status -> {

                        // A SUCCESS with null data leaves the form and userModel as they were.
                        if (resource.data != null) {
                            userModel = resource.data
                            setUserData(resource.data)
                        }
                    }
                    // ERROR shows a generic message, and the error carried in the resource is not
                    // passed on; any other status only closes the dialog.
                    ResourceStatus.ERROR == resource.status -> showErrorMessage(null, true)
                    else -> {

                    }}
            }
        }
    }


    /**
     * Only the back button is registered with this listener, and it closes the activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> {
                finish()
            }
        }
    }
}
