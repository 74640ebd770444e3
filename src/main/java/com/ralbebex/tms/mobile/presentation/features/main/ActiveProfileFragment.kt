/*
 * Shows the prompt to start profile activation. The "ADMIN_ACTIVATION_FLOW" argument, read once in
 * onCreateView, switches three things together: the message text, the screen the start button
 * opens, and the source value handed to MoreActivity. Both activation targets receive
 * "ACTIVATION_FLOW" set to true, and the burger button always opens MoreActivity.
 */
package com.ralbebex.tms.mobile.presentation.features.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoActivity
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity

/**
 * Active profile fragment
 */
class ActiveProfileFragment : Fragment(), View.OnClickListener {

    /**
     * Creates the fragment without arguments, so the admin flow stays off unless the caller sets
     * arguments afterward.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            ActiveProfileFragment()
    }

    private lateinit var burgerButton: ImageButton
    private lateinit var activationButton: AppCompatButton
    /**
     * Taken from the host activity in onCreate; used as the Intent context and for the admin
     * message string.
     */
    private var mContext: Context? = null
    private lateinit var activationMessageTextView: AppCompatTextView
    /**
     * Set in onCreateView, so click handlers rely on the view having been created first.
     */
    private var isAdminActivationFlow: Boolean = false

    /**
     * On Create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
    }

    /**
     * On view create
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_active_profile, container, false)
        burgerButton = view.findViewById(R.id.button_burger)
        activationButton = view.findViewById(R.id.button_start_activation)
        activationMessageTextView = view.findViewById(R.id.activation_profile_message)
        // Missing arguments or a missing key both count as the non-admin flow.
        isAdminActivationFlow = arguments?.getBoolean("ADMIN_ACTIVATION_FLOW", false) ?: false
        // In the non-admin flow the message keeps whatever text the layout defines.
        if (isAdminActivationFlow) {
            activationMessageTextView.text = mContext?.getString(R.string.admin_activation_body)
        }

        activationButton.setOnClickListener(this)
        burgerButton.setOnClickListener(this)
        return view
    }

    /**
     * OnClick handler
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_burger -> showMoreActivity()
            R.id.button_start_activation -> showActivationSteps()
        }
    }

    /**
     * Admin activation starts at bank info; otherwise the driver starts with the license step.
     */
    private fun showActivationSteps() {
        if (isAdminActivationFlow) {
            showBankInfoActivity()
        } else {
            showDriverLicenseActivity()
        }
    }

    private fun showBankInfoActivity() {
        val newActivity = Intent(mContext, BankInfoActivity::class.java)
        newActivity.putExtra("ACTIVATION_FLOW", true)
        startActivity(newActivity)
    }

    private fun showDriverLicenseActivity() {
        val newActivity = Intent(mContext, DriverLicenseActivity::class.java)
        newActivity.putExtra("ACTIVATION_FLOW", true)
        startActivity(newActivity)
    }

    private fun showMoreActivity() {
        val newActivity = Intent(mContext, MoreActivity::class.java)
        // The source tells MoreActivity whether the profile is in admin activation or normal
        // review, matching the flag read above.
        newActivity.putExtra("MORE_SOURCE",
            if (isAdminActivationFlow) MoreActivity.MoreActivitySource.PROFILE_UNDER_REVIEW_ADMIN
            else MoreActivity.MoreActivitySource.PROFILE_UNDER_REVIEW)
        startActivity(newActivity)
    }
}
