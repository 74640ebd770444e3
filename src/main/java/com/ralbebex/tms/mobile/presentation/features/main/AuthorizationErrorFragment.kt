/*
 * Shows the authorization error layout, whose only interaction is the burger button. That button
 * opens MoreActivity with the PROFILE_UNDER_REVIEW source, the same value
 * ProfileUnderReviewFragment sends, so MoreActivity cannot tell these two screens apart. The
 * context is captured from the host activity in onCreate and used later when building the intent.
 */
package com.ralbebex.tms.mobile.presentation.features.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity

/**
 * Authorization Error Fragment
 */
class AuthorizationErrorFragment : Fragment(), View.OnClickListener {

    private lateinit var burgerButton: ImageButton
    private var mContext: Context? = null

    /**
     * Takes no arguments; the fragment reads no arguments or saved state.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            AuthorizationErrorFragment()
    }

    /**
     * on Create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =  inflater.inflate(R.layout.fragment_authorization_error, container, false)
        burgerButton = view.findViewById(R.id.button_burger)
        burgerButton.setOnClickListener(this)
        return view
    }

    /**
     * OnClick handler
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_burger -> showMoreActivity()
        }
    }

    /**
     * Reports the source as profile under review, not as an authorization error.
     */
    private fun showMoreActivity() {
        val newActivity = Intent(mContext, MoreActivity::class.java);
        newActivity.putExtra("MORE_SOURCE", MoreActivity.MoreActivitySource.PROFILE_UNDER_REVIEW)
        startActivity(newActivity);
    }
}
