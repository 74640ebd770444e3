/*
 * Shows a splash screen that asks SplashActivityViewModel for a launcher status and routes the
 * user from the result. onCreate binds the views, starts observing the view model, stores any push
 * notification model from the launch intent, and then requests the status; the try-again button
 * repeats that request. A LOADING resource shows the spinner, and an error or ActionType.ERROR
 * shows an inline message with a retry button. The other action types open the main,
 * create-profile or sign-in screen, each replacing the task and finishing this activity, while the
 * burger button opens MoreActivity on top.
 */
package com.ralbebex.tms.mobile.presentation.features.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity
import com.ralbebex.tms.mobile.presentation.base.framework.utils.DeviceUtil
import com.ralbebex.tms.mobile.presentation.base.models.pushnotification.PushNotificationModel
import com.ralbebex.tms.mobile.presentation.base.models.pushnotification.RemoteMessageModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.resources.ResourceStatus
import com.ralbebex.tms.mobile.presentation.features.createprofile.CreateProfileActivity
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivity
import java.io.IOException
import kotlin.io.use
import kotlin.io.readText

class SplashActivity : BaseActivity(), View.OnClickListener {

    private lateinit var splashActivityViewModel: SplashActivityViewModel
    private lateinit var errorMessageTextView: AppCompatTextView
    private lateinit var tryAgainButton: AppCompatButton
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var drawerMenuButton: AppCompatImageButton

    companion object {
        /**
         * Intent extra key under which handlePushNotification looks for an already built
         * RemoteMessageModel.
         */
        val MESSAGE_MODEL_INTENT_KEY = "remote_message"
    }

    public fun getJsonDataFromAsset(): String? {

        var jsonString: String? = null
        try {
            var inputStream = assets.open("trips.json")

            jsonString = (inputStream.bufferedReader().use { it.readText() })
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return jsonString
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so the setting is in place before the base class's
        // onCreate runs.
        setAllowLocationChecker(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        errorMessageTextView = findViewById(R.id.text_splash_error_message)
        tryAgainButton = findViewById(R.id.button_try_again)
        loadingProgressBar = findViewById(R.id.progress_loading)
        drawerMenuButton = findViewById(R.id.button_burger)
        // The views must be bound before this call, because the observer's callbacks write to
        // them.
        initializeViewModel()
        handlePushNotification()
        tryAgainButton.setOnClickListener(this)
        drawerMenuButton.setOnClickListener(this)
        // The status is requested last, after observation is set up and any notification model has
        // been stored.
        getLauncherStatus()
    }

    private fun initializeViewModel() {
        splashActivityViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SplashActivityViewModel::class.java)
        splashActivityViewModel.membershipActionTypeLiveData.observe(this, Observer {
            // A null value posted to the LiveData would throw here.
            processStatusResult(it!!)
        })
    }

    private fun processStatusResult(it: Resource<Pair<ActionType, ErrorEntity?>>) {
        if (it.status == ResourceStatus.LOADING) {
            loadingProgressBar.visibility = View.VISIBLE
            tryAgainButton.visibility = View.GONE
            errorMessageTextView.visibility = View.GONE
        } else {
            hideProgressBar()
            // A SUCCESS with null data leaves the screen showing neither the spinner nor a
            // message.
            if (it.status == ResourceStatus.SUCCESS) {
                it.data?.let {
                    performCorrectAction(it)
                }
            } else if (it.status == ResourceStatus.ERROR) {
                showInlineErrorMessage(it.errorEntity?.message)
            }
        }
    }

    private fun showInlineErrorMessage(message: String?) {
        // The checks run in this priority: no connection overrides everything, then a non-empty
        // message, then the general text. For example, an empty message while online shows
        // general_error_message, and any message while offline shows
        // network_failed_internet_message.
        var customMessage = resources.getString(R.string.general_error_message)
        if (message.isNullOrEmpty().not()) {
            customMessage = message!!
        }
        if (!DeviceUtil.isConnectedToInternet(this)) {
            customMessage = resources.getString(R.string.network_failed_internet_message)
        }
        errorMessageTextView.text = customMessage
        tryAgainButton.visibility = View.VISIBLE
        errorMessageTextView.visibility = View.VISIBLE
    }

    /**
     * An ERROR action inside a successful resource is shown like a failed request. Any action type
     * other than the three tested here opens sign-in.
     */
    private fun performCorrectAction(pairData: Pair<ActionType, ErrorEntity?>) {
        val actionType = pairData.first
        val errorEntity = pairData.second
        if (actionType == ActionType.ERROR) {
            showInlineErrorMessage(errorEntity?.message)
        } else if (actionType == ActionType.HAS_ELIGIBLE_PROFILES) {
            showMainActivity()
        } else if (actionType == ActionType.NO_ELIGIBLE_PROFILES) {
            showCreateProfileActivity()
        } else {
            showSignInActivity()
        }
    }

    private fun showMainActivity() {
        val mainIntent = Intent(
            this@SplashActivity,
            MainActivity::class.java
        )
        // NEW_TASK with CLEAR_TASK clears the existing task so the target becomes its root, and
        // finish() removes the splash as well. The same pattern is used for each destination
        // below.
        mainIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mainIntent.putExtra("EXIT", true)
        startActivity(mainIntent)
        finish()
    }

    private fun showSignUpActivity() {
        val signUpIntent = Intent(
            this@SplashActivity,
            SignUpActivity::class.java
        )
        signUpIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        signUpIntent.putExtra("EXIT", true)
        startActivity(signUpIntent)
        finish()
    }

    private fun showSignInActivity() {
        val signInIntent = Intent(
            this@SplashActivity,
            SignInActivity::class.java
        )
        signInIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        signInIntent.putExtra("EXIT", true)
        startActivity(signInIntent)
        finish()
    }

    private fun showCreateProfileActivity() {
        val createProfile = Intent(
            this@SplashActivity,
            CreateProfileActivity::class.java
        )
        createProfile.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        createProfile.putExtra("EXIT", true)
        startActivity(createProfile)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Retry repeats the same status request made in onCreate, and clicks from any other
            // view are ignored.
            R.id.button_try_again -> getLauncherStatus()
            R.id.button_burger -> showMoreActivity()
        }
    }

    private fun getLauncherStatus() {
        splashActivityViewModel.getLauncherStatus()
    }

    private fun hideProgressBar() {
        loadingProgressBar.visibility = View.GONE
    }

    private fun showMoreActivity() {
        // Unlike the other destinations, this does not finish the splash or clear the task, so
        // going back returns here.
        val moreIntent = Intent(this@SplashActivity, MoreActivity::class.java)
        moreIntent.putExtra("MORE_SOURCE", MoreActivity.MoreActivitySource.SPLASH_VIEW)
        startActivity(moreIntent)

    }

    // Uses the forwarded message model, or builds one from FCM extras when sent by our sender id
    private fun handlePushNotification() {
        // The cast throws if the extra holds some other type, and a missing extra gives null.
        var messageModel = intent.getSerializableExtra(MESSAGE_MODEL_INTENT_KEY) as RemoteMessageModel?
        if (messageModel == null) {
            intent.extras?.apply {
                val from = getString("from")
                // The sender id comparison ignores case, and a missing "from" value never matches,
                // so no model is built.
                if (resources.getString(R.string.fcm_sender_id).equals(from, ignoreCase = true)) {
                    messageModel = RemoteMessageModel(this)
                }
            }
        }
        messageModel?.let {
            // A null or empty deep link passes null, which leaves app.notificationModel unchanged.
            createNotificationModel(if (it.deepLink.isNullOrEmpty()) null else Uri.parse(it.deepLink))
        }
    }

    private fun createNotificationModel(uri: Uri?) {
        val pushNotificationModel =
            uri?.let { PushNotificationModel(this, it) }?.takeIf {
                it.notificationType != PushNotificationModel.PushNotificationTypes.none
            }
        pushNotificationModel?.let {
            // Any earlier value is replaced only when a usable model was built.
            app.notificationModel = it
        }

    }

}
