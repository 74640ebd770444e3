/*
 * Runs the sign-up screen. It collects name, optional email, password, phone number and a business
 * choice, then submits them through SignUpActivityViewModel and routes to the next screen based on
 * the ActionType it returns. A click goes from onClick to signUpBtnClicked. For "join business",
 * the company code is first checked with validateToken, and the answer comes back through
 * tokenLiveData to onValidateTokenReceived, which then calls performUserSignUp. For "new
 * business", performUserSignUp is called directly. The membership result comes back through
 * membershipActionTypeLiveData to processStatusResult and performCorrectAction. The chosen
 * business type is shared state kept only in the buttons' tags, which setSelectedButton writes and
 * both sign-up methods read.
 */
package com.ralbebex.tms.mobile.presentation.features.signup

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.EditTextDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.PhoneDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.commonviews.EditTextView
import com.ralbebex.tms.mobile.presentation.features.commonviews.PhoneNumberView
import com.ralbebex.tms.mobile.presentation.features.createprofile.CreateProfileActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity

class SignUpActivity : BaseActivity(), View.OnClickListener {
    private lateinit var signUpActivityViewModel: SignUpActivityViewModel
    /**
     * Bound to the sign_up_layout view. Its visibility follows the HIDE_SIGNIN_BUTTON intent
     * extra.
     */
    private lateinit var signUpButtonView: View

    private lateinit var firsNameEditText: EditTextView
    private lateinit var lastNameEditText: EditTextView
    private lateinit var emailEditText: EditTextView
    /**
     * One field serves two roles: it holds the company code when joining a business and the
     * company name when creating one. Its hint and validation are replaced each time a business
     * button is clicked.
     */
    private lateinit var businessTypeEdit: EditTextView
    private lateinit var passwordEditText: EditTextView
    private lateinit var phoneNumberView: PhoneNumberView
    private lateinit var signUpButton : AppCompatButton
    private lateinit var signInButton: Button
    private lateinit var joinBusinessButton: AppCompatButton
    private lateinit var newBusinessButton: AppCompatButton
    private lateinit var individualButton: AppCompatButton


    override fun onCreate(savedInstanceState: Bundle?) {
        setAllowLocationChecker(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)

        // All lateinit views must be bound here before setViewData and the listeners touch them,
        // or they throw UninitializedPropertyAccessException.
        signUpButtonView = findViewById(R.id.sign_up_layout)
        firsNameEditText = findViewById(R.id.first_name)
        lastNameEditText = findViewById(R.id.last_name)
        emailEditText = findViewById(R.id.email)
        passwordEditText = findViewById(R.id.sign_up_password)
        phoneNumberView = findViewById(R.id.sign_up_phone_number)
        joinBusinessButton = findViewById(R.id.join_business_button)
        newBusinessButton = findViewById(R.id.new_business_button)
        individualButton = findViewById(R.id.individual_business_button)
        signUpButton = findViewById(R.id.sign_up_button)
        businessTypeEdit = findViewById(R.id.business_type_input)
        signInButton = findViewById(R.id.logInBtn)
        phoneNumberView.setEditable(true)

        // Defaults to false, so the layout stays visible unless the caller passes the extra as
        // true.
        val hideSignInButton = intent.getBooleanExtra("HIDE_SIGNIN_BUTTON", false)

        setViewData()
        signUpButtonView.visibility = if (hideSignInButton) View.GONE else View.VISIBLE

        // Observers are registered with this activity as lifecycle owner, so results are delivered
        // only while it is active and stop when it is destroyed.
        initializeViewModel()

        // Hidden after setViewData has wired its listener, so the screen offers only the join and
        // new business choices. The individual branches below run only if this button is made
        // visible and clicked.
        individualButton.visibility = View.GONE
    }

    private fun initializeViewModel() {
        // viewModelFactory is not declared here and is used as inherited from BaseActivity. The
        // view model outlives configuration changes, so a recreated activity gets the latest
        // results again when it re-observes.
        signUpActivityViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpActivityViewModel::class.java)

        signUpActivityViewModel.membershipActionTypeLiveData.observe(this, Observer {
            this.processStatusResult(it)
        })

        signUpActivityViewModel.tokenLiveData.observe(this, Observer {
            this.onValidateTokenReceived(it)
        })
    }

    /**
     * Clears any previous error first. LOADING shows the waiting dialog. Any other status hides
     * the dialog. SUCCESS with null data does nothing further, and ERROR shows the error entity's
     * message.
     */
    private fun processStatusResult(resource: Resource<ActionType?>) {
        hideErrorView(true)
        if (resource.status === ResourceStatus.LOADING) {
            this.showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            this.hideLoadingDialog()
            if (resource.status === ResourceStatus.SUCCESS) {
                resource.data?.let {
                    this.performCorrectAction(it)
                }
            } else if (resource.status === ResourceStatus.ERROR)
                this.showErrorMessage(resource.errorEntity?.message, true)
        }
    }

    /**
     * NO_ELIGIBLE_PROFILES leads to profile creation and HAS_ELIGIBLE_PROFILES to the main screen.
     * Any other ActionType value falls back to the sign-in screen.
     */
    private fun performCorrectAction(actionType: ActionType) {
        if (actionType == ActionType.NO_ELIGIBLE_PROFILES) {
            showCreateProfileActivity()
        } else if (actionType == ActionType.HAS_ELIGIBLE_PROFILES) {
            this.showMainActivity()
        } else {
            this.showSignInActivity()
        }
    }

    private fun showMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK makes the started activity the root of a fresh task, so Back
        // cannot return to sign-up. finish() closes this instance as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("EXIT", true)
        startActivity(intent)
        finish()
    }

    private fun showCreateProfileActivity() {
        val intent = Intent(this, CreateProfileActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("EXIT", true)
        startActivity(intent)
        finish()
    }

    fun loginBtnClicked() {
        this.showSignInActivity()
    }


    /**
     * Joining with a non-empty code, such as "ABC", calls validateToken("ABC"), and sign-up waits
     * for onValidateTokenReceived. Joining with an empty field leaves token null, and because the
     * new business tag is then 0, nothing happens. New business signs up directly only when the
     * company name is non-empty. With neither button tagged 1, the click does nothing.
     */
    fun signUpBtnClicked() {

        var token: String? =null

        if (joinBusinessButton.tag == 1){
            token= businessTypeEdit.getValue()
        }

        if (!token.isNullOrEmpty()) {
            signUpActivityViewModel.validateToken(token)

        } else if (newBusinessButton.tag == 1){
            token= businessTypeEdit.getValue()
            if (!token.isNullOrEmpty()){
               performUserSignUp()
            }
        }
    }

    /**
     * Called directly for a new business and from onValidateTokenReceived after a code is
     * accepted. It reads the current field values at call time.
     */
    fun performUserSignUp (){

        val email = emailEditText.getValue()
        // An empty email becomes null so that the optional email is sent as absent rather than as
        // "".
        val emailString: String? = if (email.isNullOrEmpty()) null else email
        val password = passwordEditText.getValue()
        val firstName = firsNameEditText.getValue()
        val lastName = lastNameEditText.getValue()

        // String concatenation turns a null part into the text "null", so name is never null. For
        // example, "Ann" + " " + "Lee" gives "Ann Lee".
        val name = firstName + " " + lastName
        val phoneNumber = phoneNumberView.getFullPhoneNumber()
        val countryCode = phoneNumberView.selectedCountry

        var token: String? =null
        var companyName: String?= null
        var isIndividual = false

        // Join sends the field value as token, or the default company code when the field is
        // empty. New business sends the field as companyName with the default code as token.
        // Individual sends the default code with isIndividual set to true. If no button is tagged
        // 1, token stays null.
        if (joinBusinessButton.tag == 1){
            var companyCode = businessTypeEdit.getValue()
            if (companyCode.isNullOrEmpty()){
                companyCode=getString(R.string.default_company_code)
            }
            token = companyCode
        } else if (newBusinessButton.tag == 1){
            companyName = businessTypeEdit.getValue()
            token=getString(R.string.default_company_code)
        } else if (individualButton.tag == 1){
            token=getString(R.string.default_company_code)
            isIndividual = true
        }

        // If any checked value is null, the method returns without submitting or showing feedback.
        // phoneNumber is passed as both the first and the seventh argument.
        if (phoneNumber != null && password != null && firstName != null && lastName != null && name != null) {
            signUpActivityViewModel.performUserSignUp(phoneNumber,emailString, password, firstName, lastName, name, phoneNumber, token, companyName, countryCode, isIndividual)
        }
    }

    /**
     * Uses the same task-clearing flags and finish() as the other navigation methods.
     */
    private fun showSignInActivity() {
        val intent = Intent(this, SignInActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("EXIT", true)
        startActivity(intent)
        finish()
    }

    /**
     * Dispatches on view id. setViewData registers this activity as the listener for the sign-up,
     * sign-in and three business buttons.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sign_up_button -> {
                signUpBtnClicked()
            }

            R.id.logInBtn -> {
                loginBtnClicked()
            }

            // The other two buttons are cleared, either through the default isSelected = false or
            // by passing false. The field is shown again and reset to a required company code,
            // which also replaces any company name typed earlier.
            R.id.join_business_button -> {
                setSelectedButton(joinBusinessButton, true)
                setSelectedButton(newBusinessButton)
                setSelectedButton(individualButton, false)

                businessTypeEdit.visibility = View.VISIBLE

                val companyCode = getString(R.string.company_code)
                val validationType = ValidationType.requiredText
                val requiredError = getString(R.string.required_error)

                businessTypeEdit.setData(EditTextDataFormModel(companyCode, null, null, validationType, requiredError))
            }

            // Same as joining, but the shared field is relabelled to ask for a required company
            // name.
            R.id.new_business_button -> {
                setSelectedButton(joinBusinessButton, false)
                setSelectedButton(newBusinessButton, true)
                setSelectedButton(individualButton, false)

                businessTypeEdit.visibility = View.VISIBLE

                val companyCode = getString(R.string.company_name)
                val validationType = ValidationType.requiredText
                val requiredError = getString(R.string.required_error)

                businessTypeEdit.setData(EditTextDataFormModel(companyCode, null, null, validationType, requiredError))
            }

            // Hides the shared field. Its last value stays in the view but is not read on the
            // individual path.
            R.id.individual_business_button -> {
                setSelectedButton(joinBusinessButton, false)
                setSelectedButton(newBusinessButton, false)
                setSelectedButton(individualButton, true)

                businessTypeEdit.visibility = View.GONE
            }

        }
    }

    /**
     * Builds a form model for each input and wires the click listeners. The password uses a masked
     * text input type with password validation. Phone and names are required, and email uses
     * optional email validation.
     */
    private fun setViewData() {

        val reWrittenPasswordHint = getString(R.string.password)
        val passwordValidation = ValidationType.password
        val passwordValidationError = getString(R.string.weakPassword_error)

        val passwordData = EditTextDataFormModel(reWrittenPasswordHint, null, null, passwordValidation, passwordValidationError, InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)

        val phoneHint = getString(R.string.mobile_number)
        val phoneGeneralValidation = ValidationType.requiredText
        val phoneValidationError = getString(R.string.invalidPhoneNumberFormat_error)

        val phoneDataFormModel = PhoneDataFormModel(phoneHint, null, phoneGeneralValidation, phoneValidationError, true)

        val firstNameEditHint = getString(R.string.first_name)
        val firstNameValidationType = ValidationType.requiredText
        val firstNameErrorValidation = getString(R.string.required_error)

        val firstNameEditText = EditTextDataFormModel(firstNameEditHint, null, null, firstNameValidationType, firstNameErrorValidation)

        val lastNameEditHint = getString(R.string.last_name)
        val lastNameValidationType = ValidationType.requiredText
        val lastNameErrorValidation = getString(R.string.required_error)

        val lastNameEditText = EditTextDataFormModel(lastNameEditHint, null, null, lastNameValidationType, lastNameErrorValidation)

        // The hint is the email label followed directly by the "optional" string, with no
        // separator added here.
        val emailHint = getString(R.string.email) + getString(R.string.optional)
        val emailValidationType = ValidationType.optinalEmail
        val emailErrorValidation = getString(R.string.invalidEmailAddress_error)

        val emailFormData = EditTextDataFormModel(emailHint, null, null, emailValidationType, emailErrorValidation, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT)

        // Despite the acceptTerms names, these values set up the business field as a required
        // company code, matching the join option preselected below.
        val acceptTermsTextBoxHint = getString(R.string.company_code)
        val acceptTermsValidationType = ValidationType.requiredText
        val acceptTermsValidationError = getString(R.string.required_error)

        val acceptTermsEditData = EditTextDataFormModel(acceptTermsTextBoxHint, null, null, acceptTermsValidationType, acceptTermsValidationError)

        phoneNumberView.setData(phoneDataFormModel)
        passwordEditText.setData(passwordData)

        signUpButton.text = getString(R.string.sign_up)
        signUpButton.setOnClickListener(this)
        firsNameEditText.setData(firstNameEditText)
        this.lastNameEditText.setData(lastNameEditText)
        emailEditText.setData(emailFormData)
        businessTypeEdit.setData(acceptTermsEditData)
        joinBusinessButton.text=getString(R.string.join_business)
        joinBusinessButton.setOnClickListener(this)
        individualButton.text=getString(R.string.individual)
        individualButton.setOnClickListener(this)
        newBusinessButton.text=getString(R.string.new_business)
        newBusinessButton.setOnClickListener(this)
        signInButton.setOnClickListener(this)
        phoneNumberView.setEditable(true)

        // Join starts selected, so its tag is 1 from the start and agrees with the company code
        // hint set above. The other buttons' tags stay unset until they are clicked.
        setSelectedButton(joinBusinessButton, true)
    }

    // The button tag (1 = selected, 0 = not selected) marks the chosen business type
    private fun setSelectedButton(appCompatButton: AppCompatButton, isSelected: Boolean = false) {
        // A selected button gets a themeColor4 background with white text. An unselected one swaps
        // to a themeColor11 background with themeColor4 text. Both colours are resolved from the
        // current theme attributes.
        if (isSelected) {
            appCompatButton.setBackgroundColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor4)))
            appCompatButton.tag = 1
            appCompatButton.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColorWhite)))
        } else {
            appCompatButton.tag = 0
            appCompatButton.setBackgroundColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor11)))
            appCompatButton.setTextColor(ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themeColor4)))
        }
    }

    /**
     * A SUCCESS holding true continues into performUserSignUp. A SUCCESS holding false or null
     * shows the invalid code message on the business field. ERROR shows the error entity's
     * message, and LOADING shows the waiting dialog as in processStatusResult.
     */
    fun onValidateTokenReceived(resource: Resource<Boolean?>) {
        hideErrorView(true)
        if (resource.status === ResourceStatus.LOADING) {
            this.showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            this.hideLoadingDialog()
            if (resource.status === ResourceStatus.SUCCESS) {
                if (resource.data==true){
                    performUserSignUp()
                }else {
                    businessTypeEdit.showError(getString(R.string.invalid_co_code_body))
                }
            } else if (resource.status === ResourceStatus.ERROR)
                this.showErrorMessage(resource.errorEntity?.message, true)
        }
    }
}
