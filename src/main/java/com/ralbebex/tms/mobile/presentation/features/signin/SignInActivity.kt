/*
 * Shows a phone-number-and-password sign-in screen and sends the user on according to the result.
 * onCreate binds the views and fills them through setViewData, then gets the view model and
 * observes its action-type LiveData. A login tap passes the full phone number and password to the
 * view model. Each Resource it posts comes back through processStatusResult, which shows or hides
 * a loading dialog, shows an error, or on success opens the main screen or profile creation and
 * finishes this activity. Sign-up and forget-password open their own screens on top of this one.
 */
package com.ralbebex.tms.mobile.presentation.features.signin

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.ButtonDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.EditTextDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.PhoneDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.commonviews.EditTextView
import com.ralbebex.tms.mobile.presentation.features.commonviews.PhoneNumberView
import com.ralbebex.tms.mobile.presentation.features.createprofile.CreateProfileActivity
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivity

class SignInActivity : BaseActivity(), View.OnClickListener {

    private lateinit var signInActivityViewModel: SignInActivityViewModel
    private lateinit var usernameEditText: EditTextView
    private lateinit var passwordEditText: EditTextView
    private lateinit var loginButton: AppCompatButton
    private lateinit var forgetPassword: AppCompatButton
    private lateinit var termsTextView: AppCompatTextView
    private lateinit var signUpButton: Button
    private lateinit var phoneNumberView: PhoneNumberView

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so the flag is already set when the base class's
        // onCreate runs.
        setAllowLocationChecker(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signin)

        // Hook views
        termsTextView = findViewById(R.id.signin_terms_text_view)
        // Without LinkMovementMethod, links inside the terms text would show but not respond to
        // taps.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
        phoneNumberView = findViewById(R.id.phone_number_view)
        usernameEditText = findViewById(R.id.username_edit_text)
        // The username field stays hidden because sign-in identifies the user by the phone number
        // read in performSignIn.
        usernameEditText.visibility = View.GONE
        passwordEditText = findViewById(R.id.password_edit_text)
        loginButton = findViewById(R.id.login_action)
        forgetPassword = findViewById(R.id.forget_password_action)
        signUpButton = findViewById(R.id.sign_up)
        // The activity is the shared click listener and onClick dispatches on view id. The login
        // button gets the same listener later, in setViewData.
        signUpButton.setOnClickListener(this)
        forgetPassword.setOnClickListener(this)
        // The button starts hidden, but its listener is attached, so it works as soon as it is
        // made visible.
        forgetPassword.visibility = View.GONE
        phoneNumberView.setEditable(true)
        // Set data for view
        setViewData()
        // Initialize view model
        initializeViewModel()
    }

    //----------------------------------------------------
    // initializeViewModel method
    //----------------------------------------------------
    private fun initializeViewModel() {
        // The factory from BaseActivity builds the view model. ViewModelProviders returns the same
        // instance across configuration changes, so a sign-in in flight survives rotation.
        signInActivityViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignInActivityViewModel::class.java)
        // The activity is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed on destroy.
        signInActivityViewModel.membershipActionTypeLiveData.observe(this, Observer { this.processStatusResult(it) })
    }


    //---------------------------------------------------------
    // processStatusResult method
    //---------------------------------------------------------
    private fun processStatusResult(resource: Resource<ActionType>?) {
        // Any earlier error is cleared on every update, so a stale message never stays next to a
        // new state.
        hideErrorView(true)
        // The !! relies on the view model, which only ever posts non-null Resource values.
        if (resource!!.status == ResourceStatus.LOADING) {
            val message = resources.getString(R.string.dialog_waiting)
            super.showLoadingDialog(message)
        } else {
            super.hideLoadingDialog()
            // A success with null data only hides the dialog and leaves the user on this screen.
            if (resource.status == ResourceStatus.SUCCESS) {
                (resource.data)?.let {
                    performCorrectAction(it)
                }
            } else if (resource.status == ResourceStatus.ERROR) {
                val errorEntity = resource.errorEntity
                // The message may be null, for example when a thrown exception had no message.
                showErrorMessage(errorEntity?.message, true)
            }
        }
    }

    /**
     * Maps the sign-in outcome to the next screen. Any other ActionType is ignored, and the user
     * stays here.
     */
    private fun performCorrectAction(actionType: ActionType) {
        when (actionType) {
            ActionType.HAS_ELIGIBLE_PROFILES -> {
                showMainActivity()
            }
            ActionType.NO_ELIGIBLE_PROFILES -> {
                showCreateProfileActivity()
            }
            else -> {
            }
        }
    }


    //----------------------------------------------------
    // onClick method
    //----------------------------------------------------
    override fun onClick(v: View) {
        // Views whose ids are not listed here are ignored.
        when (v.id) {
            R.id.login_action -> performSignIn()
            R.id.sign_up -> showSignUpActivity()
            R.id.forget_password_action -> forgetPasswordButtonTapped()
        }
    }


    //----------------------------------------------------
    // performSignIn method
    //----------------------------------------------------
    private fun performSignIn() {
        // If either getter returns null, the tap does nothing and no message is shown.
        val phoneNumber = phoneNumberView.getFullPhoneNumber()
        val password = passwordEditText.getValue()
        if (phoneNumber != null && password != null) {
            // The view model first posts LOADING, which shows the waiting dialog through
            // processStatusResult.
            signInActivityViewModel.performUserLogin(phoneNumber, password)
        }
    }

    //----------------------------------------------------
    // forgetPasswordButtonTapped method
    //----------------------------------------------------
    private fun forgetPasswordButtonTapped() {
        showForgetPassword()
    }

    private fun showForgetPassword() {
        val intent = Intent(this, ForgetPasswordActivity::class.java)
        startActivity(intent)
    }

    private fun setViewData() {

        val loginButtonTitle = getString(R.string.log_in)
        // The theme attribute themePrimary is resolved to a color resource, then to a color int,
        // so the color follows the active theme.
        val buttonDataModel = ButtonDataFormModel(loginButtonTitle, ContextCompat.getColor(this, ColorUtil.getColorForTheme(theme, R.attr.themePrimary)))


        // Password
        val passwordHint = getString(R.string.password)
        val validatePassword = ValidationType.requiredText
        val passwordError = getString(R.string.required_error)
        // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD masks the typed characters.
        var passwordDataFormModel = EditTextDataFormModel(passwordHint, title = null, subTitle = null, validation = validatePassword, errorMessage = passwordError, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)

        // Phone number
        val phoneHint = getString(R.string.mobile_number)
        val phoneValidatePhoneNumber = ValidationType.requiredText
        val phoneError = getString(R.string.invalidPhoneNumberFormat_error)
        // The field is editable and uses the required-text rule, so an empty number fails
        // validation and shows phoneError.
        val phoneDataFormModel = PhoneDataFormModel(phoneHint, text = null, errorMessage = phoneError, validation = phoneValidatePhoneNumber, isEnabled = true)



        // Username
        val usernameHint = getString(R.string.username_text)
        val validateUsername = ValidationType.requiredText
        val usernameError = getString(R.string.required_error)
        var usernameDataFormModel = EditTextDataFormModel(usernameHint, title = null, subTitle = null, validation = validateUsername, errorMessage = usernameError)


        // Set Data
        phoneNumberView.setData(phoneDataFormModel)
        passwordEditText.setData(passwordDataFormModel)
        // The login listener is attached here rather than with the other buttons in onCreate,
        // after the field data is in place.
        loginButton.setOnClickListener(this)

    }


    //----------------------------------------------------
    // showMainActivity method
    //----------------------------------------------------
    private fun showMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity becomes its
        // root and Back cannot return to sign-in.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("EXIT", true)
        startActivity(intent)
        // The finish call also ends this instance directly, in addition to the task clear.
        finish()
    }

    /**
     * Follows the same steps as showMainActivity, but the new root is the profile-creation screen
     * for users with no eligible profile.
     */
    private fun showCreateProfileActivity() {
        val intent = Intent(this, CreateProfileActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("EXIT", true)
        startActivity(intent)
        finish()
    }



    //----------------------------------------------------
    // showSignUpActivity method
    //----------------------------------------------------
    private fun showSignUpActivity() {
        val intent = Intent(this, SignUpActivity::class.java)
        // No flags are set, so sign-in stays on the back stack and Back from sign-up returns here.
        intent.putExtra("HIDE_SIGNIN_BUTTON", true)
        startActivity(intent)
    }


}
