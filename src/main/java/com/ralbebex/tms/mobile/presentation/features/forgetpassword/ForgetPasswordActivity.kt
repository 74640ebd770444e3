/*
 * Drives a two-step password reset screen: a phone form requests a reset code, then a second form
 * takes that code and a new password. Button taps call the view model, and three observed LiveData
 * streams report LOADING, SUCCESS or ERROR back to handlers that toggle the loading dialog, switch
 * forms or show errors. Each successful code request or resend records an attempt through the view
 * model, and those stored attempts decide whether the screen shows the resend button, a
 * three-minute countdown or neither. The user name and two pending-result flags are kept in the
 * saved instance state, so a recreated screen keeps the number and does not record an attempt
 * twice.
 */
package com.ralbebex.tms.mobile.presentation.features.forgetpassword

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.VerifyUserNameResponseEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.EditTextDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.CommonModels.PhoneDataFormModel
import com.ralbebex.tms.mobile.presentation.base.models.ResetPasswordAttempts
import com.ralbebex.tms.mobile.presentation.base.models.ValidationType
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.commonviews.EditTextView
import com.ralbebex.tms.mobile.presentation.features.commonviews.PhoneNumberView
import java.util.Date

/**
 * Registers itself as the click listener for all four buttons and picks the action by view id in
 * onClick.
 */
class ForgetPasswordActivity : BaseActivity(),View.OnClickListener {
    private lateinit var actionButton:AppCompatButton
    private lateinit var backButton:ImageButton
    private lateinit var forgetPasswordFormView: RelativeLayout
    private lateinit var verifyPasswordFormView: RelativeLayout
    private lateinit var verificationCodeTextView: EditTextView
    private lateinit var newPasswordTextView: EditTextView
    private lateinit var changePasswordAction: AppCompatButton

    private lateinit var phoneNumberView: PhoneNumberView

    internal lateinit var resendCodeTitle: AppCompatTextView
    internal lateinit var resendCodeButton: AppCompatButton
    internal lateinit var resendCodeCountDownTextView: AppCompatTextView

    private lateinit var forgetPasswordViewModel: ForgetPasswordViewModel

    /**
     * Set when a reset is requested and reused for verification and resends; both of those do
     * nothing while it is null.
     */
    private var userName: String?= null
    private var attemptNo: Int = 0
    /**
     * Held so a new countdown can replace a running one and so onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from a request until its successful result is handled; an attempt is recorded only
     * while it is true.
     */
    private var awaitingForgetPasswordResult = false
    private var awaitingResendResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        setAllowLocationChecker(false)
        super.onCreate(savedInstanceState)
        // Restored before the view model is observed, so a result that reaches the recreated
        // screen is checked against the flags as they were when state was saved.
        userName = savedInstanceState?.getString("userName")
        awaitingForgetPasswordResult = savedInstanceState?.getBoolean("awaitingForgetPasswordResult") ?: false
        awaitingResendResult = savedInstanceState?.getBoolean("awaitingResendResult") ?: false
        setContentView(R.layout.activity_forgetpassword)
        phoneNumberView = findViewById(R.id.forget_password_phone_number)
        forgetPasswordFormView = findViewById(R.id.forget_password_view)
        verifyPasswordFormView = findViewById(R.id.verify_password_view)
        verificationCodeTextView = findViewById(R.id.verification_code_text_view)
        newPasswordTextView = findViewById(R.id.new_password_text_view)
        changePasswordAction = findViewById(R.id.change_password_action)
        changePasswordAction.setOnClickListener(this)
        resendCodeTitle = findViewById(R.id.resend_code_title)
        resendCodeButton = findViewById(R.id.resend_code_action)
        resendCodeButton.setOnClickListener(this)
        resendCodeCountDownTextView = findViewById(R.id.resend_code_countdown)
        actionButton = findViewById(R.id.forget_password_action)
        actionButton.setOnClickListener(this)
        backButton = findViewById(R.id.button_back)
        backButton.setOnClickListener(this)

        phoneNumberView.setEditable(true)
        // Creation always starts on the phone form; the verification form appears only when a
        // successful request result is observed.
        initializeViews(false)
        initializeViewModel()
    }

    /**
     * Sets the resend controls from the attempts stored for the current number. With three or more
     * attempts all three are hidden. Otherwise the latest attempt is found: once three minutes
     * have passed the button shows, and before that a timer counts down the rest of the three
     * minutes and then shows it. Nothing changes if there is no number or no stored attempts.
     */
    private fun startCountDown() {
        phoneNumberView.getFullPhoneNumber()?.let { user ->
            getSavedAttempts(user)?.let { attempts ->
                if (attempts.attempts.size >= 3) {
                    resendCodeTitle.visibility = View.GONE
                    resendCodeCountDownTextView.visibility = View.GONE
                    resendCodeButton.visibility = View.GONE
                } else {
                    val now = Date()
                    // Sorting newest first, in place, makes first() the most recent attempt.
                    attempts.attempts.sortByDescending { it }
                    var lastTime = 200000L
                    var diffMinutes = 0L
                    if (attempts.attempts.size > 0) {
                        val last = attempts.attempts.first()
                        lastTime = now.time - last.time
                        // Whole minutes since that attempt. For example, an attempt 100 seconds
                        // ago gives lastTime 100000 and diffMinutes 1, so the countdown branch
                        // runs.
                        diffMinutes = lastTime / 1000 / 60 % 60
                        Log.d("testTimer", diffMinutes.toString())
                    }
                    if (diffMinutes >= 3) {
                        // show resend
                        resendCodeTitle.visibility = View.VISIBLE
                        resendCodeCountDownTextView.visibility = View.GONE
                        resendCodeButton.visibility = View.VISIBLE
                    } else {
                        resendCodeTitle.visibility = View.VISIBLE
                        resendCodeCountDownTextView.visibility = View.VISIBLE
                        resendCodeButton.visibility = View.GONE
                        countDownTimer?.cancel()
                        // The timer runs for what is left of 180000 ms; with lastTime 100000 it
                        // runs for 80000 ms, and the first tick shows about 01:20.
                        countDownTimer = object : CountDownTimer(180000 - lastTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                val timeSeconds = millisUntilFinished / 1000
                                val seconds = timeSeconds % 60
                                val minutes = timeSeconds / 60 % 60
                                resendCodeCountDownTextView.text = String.format("%02d:%02d", minutes, seconds)
                            }

                            // When the wait ends, the countdown text is replaced by the resend
                            // button.
                            override fun onFinish() {
                                resendCodeTitle.visibility = View.VISIBLE
                                resendCodeCountDownTextView.visibility = View.GONE
                                resendCodeButton.visibility = View.VISIBLE
                            }
                        }.start()
                    }
                }
            }
        }
    }

    /**
     * Keeps the number and the pending flags across recreation; onCreate restores them before
     * anything else reads them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("userName", userName)
        outState.putBoolean("awaitingForgetPasswordResult", awaitingForgetPasswordResult)
        outState.putBoolean("awaitingResendResult", awaitingResendResult)
    }

    override fun onDestroy() {
        // Stops the timer so its callbacks no longer update the views of this destroyed screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun getSavedAttempts(phoneNumber:String): ResetPasswordAttempts? {
        return forgetPasswordViewModel.getPassResetAttempts(phoneNumber)
    }

    /**
     * true shows the code and new password form and refreshes the resend controls; false shows the
     * phone form.
     */
    private fun initializeViews(forVerification:Boolean) {
        if (forVerification) {
            forgetPasswordFormView.visibility = View.GONE
            verifyPasswordFormView.visibility = View.VISIBLE
            startCountDown()
        } else {
            forgetPasswordFormView.visibility = View.VISIBLE
            verifyPasswordFormView.visibility = View.GONE
        }
    }
    private fun initializeViewModel() {
        val activityViewModelFactory= viewModelFactory
        forgetPasswordViewModel= ViewModelProviders.of(this,activityViewModelFactory).get(ForgetPasswordViewModel::class.java)
         // Each observer asserts that the emitted resource is non-null before passing it on.
         forgetPasswordViewModel.forgetPasswordLiveData.observe(this, Observer<Resource<VerifyUserNameResponseEntity>> { resource -> processForgetPasswordRequestStatusResult(resource!!) })
         forgetPasswordViewModel.verifyPasswordLiveData.observe(this, Observer<Resource<Boolean>> { resource -> processVerifyPasswordStatusResult(resource!!) })
        forgetPasswordViewModel.resendCodeLiveData.observe(this, Observer<Resource<VerifyUserNameResponseEntity>> { resource -> processResendCodeStatusResult(resource!!) })

        // The password input type masks the typed text, and the password validation type is paired
        // with the weak password error message.
        val newPasswordDataFormModel= EditTextDataFormModel(getString(R.string.new_password), null, null, ValidationType.password, getString(R.string.weakPassword_error), InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        val usernameDataFormModel= PhoneDataFormModel(getString(R.string.mobile_number), null, ValidationType.requiredText, getString(R.string.invalidPhoneNumberFormat_error), true)
        val verificationCodeDataFormModel= EditTextDataFormModel(getString(R.string.verification_code), null, null, ValidationType.requiredText, getString(R.string.required_error))

        phoneNumberView.setData(usernameDataFormModel)
        verificationCodeTextView.setData(verificationCodeDataFormModel)
        newPasswordTextView.setData(newPasswordDataFormModel)
    }
    /**
     * Loading shows the waiting dialog, and any other status closes it first. Success means the
     * password was changed, so the screen shows a toast and closes.
     */
    private fun processVerifyPasswordStatusResult(status: Resource<Boolean>) {
        hideErrorView(true)
        if (status.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            hideLoadingDialog()
            if (status.status == ResourceStatus.SUCCESS) {
                Toast.makeText(this, R.string.password_changed_message, Toast.LENGTH_LONG).show()
                finish()
            } else if (status.status == ResourceStatus.ERROR) {
                showErrorMessage(status.errorEntity?.message, true)
            }
        }
    }

    /**
     * Uses the same loading and error handling as the other handlers. A successful resend is
     * recorded as an attempt and restarts the countdown, so the wait applies to the new code.
     */
    private fun processResendCodeStatusResult(status: Resource<VerifyUserNameResponseEntity>) {
        hideErrorView(true)
        if (status.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            hideLoadingDialog()
            if (status.status == ResourceStatus.SUCCESS) {
                if (status.data?.successful!!) {
                    // A result delivered again after recreation was counted already.
                    if (!awaitingResendResult) return
                    // Cleared before the attempt is recorded, so a second delivery of the same
                    // result stops at the check above.
                    awaitingResendResult = false
                    Toast.makeText(this, R.string.code_has_been_sent, Toast.LENGTH_LONG).show()
                    // The attempt is keyed by the number currently in the phone field, the same
                    // key that startCountDown reads.
                    phoneNumberView.getFullPhoneNumber()?.let{
                        forgetPasswordViewModel.addPassResetAttempt(it)
                        startCountDown()
                    }
                }
                else {
                    showErrorMessage(status.errorEntity?.message, true)
                }
            } else if (status.status == ResourceStatus.ERROR) {
                showErrorMessage(status.errorEntity?.message, true)
            }
        }
    }

    /**
     * Handles the reset-code request. A successful result switches to the verification form, an
     * unsuccessful one shows the message from the response data, and ERROR shows the error entity
     * message.
     */
    private fun  processForgetPasswordRequestStatusResult(status: Resource<VerifyUserNameResponseEntity>) {
        hideErrorView(true)
        if (status.status == ResourceStatus.LOADING) {
            showLoadingDialog(resources.getString(R.string.dialog_waiting))
        } else {
            hideLoadingDialog()
            if (status.status == ResourceStatus.SUCCESS) {
                if (status.data?.successful!!) {
                    // Only a result from a request made on this screen records an attempt; a
                    // result delivered again after recreation just restores the verification form.
                    if (awaitingForgetPasswordResult) {
                        awaitingForgetPasswordResult = false
                        phoneNumberView.getFullPhoneNumber()?.let{
                            forgetPasswordViewModel.addPassResetAttempt(it)
                        }
                    }
                    // Runs after the attempt is added, so startCountDown already counts this
                    // request.
                    initializeViews(true)
                }
                else {
                    showErrorMessage(status.data.message, true)
                }
            } else if (status.status == ResourceStatus.ERROR) {
                showErrorMessage(status.errorEntity?.message, true)
            }
        }
    }
    override fun onClick(v: View) {
        when(v.id) {
            R.id.resend_code_action-> {
                resendCodeTapped()
            }
            R.id.forget_password_action->{
                actionButtonTapped()
            }
            R.id.change_password_action-> {
                changePasswordTapped()
            }
            R.id.button_back -> {
                finish()
            }

        }
    }

    /**
     * Verification goes ahead only when both fields return a non-null value; otherwise the tap
     * does nothing.
     */
    private fun changePasswordTapped() {
        val code= verificationCodeTextView.getValue()
        val newPassword= newPasswordTextView.getValue()
        if (code != null && newPassword != null) {
            performPasswordVerification(newPassword, code)
        }
    }

    private fun actionButtonTapped() {
        phoneNumberView.getFullPhoneNumber()?.let{
            forgetPasswordButtonTapped(it)
        }
    }

    /**
     * Clears any earlier error, stores the number for the later steps and marks a result as
     * pending before the request is sent, so the flag is already set when the response arrives.
     */
    private fun forgetPasswordButtonTapped(username: String) {
        hideErrorView(true)
        userName = username
        awaitingForgetPasswordResult = true
        forgetPasswordViewModel.requestForgetPassword(username)
    }

    /**
     * The new password comes first in this parameter list, but the view model receives the user
     * name, then the code, then the new password.
     */
    fun performPasswordVerification(newPassword: String, code: String) {
        hideErrorView(true)
        userName?.let {
            forgetPasswordViewModel.verifyPassword(it,code,newPassword)
        }

    }

    /**
     * The pending flag is set only when a request is actually sent, so a tap with no stored user
     * name leaves it false.
     */
    fun resendCodeTapped() {
        hideErrorView(true)
        userName?.let {
            awaitingResendResult = true
            forgetPasswordViewModel.resendCode(it)
        }
    }
}
