/*
 * Shows the profile-under-review layout, whose only interaction is the burger button. That button
 * opens MoreActivity with the PROFILE_UNDER_REVIEW source, which is the non-admin value also used
 * by ActiveProfileFragment. The host activity is captured in onCreate and used as the intent
 * context, so the listener wired in onCreateView depends on that step having run first.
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
 * Profile under review fragment
 */
class ProfileUnderReviewFragment : Fragment(), View.OnClickListener {

    private lateinit var burgerButton: ImageButton
    private var mContext: Context? = null

    /**
     * Takes no arguments; nothing in this fragment changes with its input.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            ProfileUnderReviewFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_profile_under_review, container, false)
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
     * The source value is fixed, so MoreActivity always gets the non-admin under-review variant
     * from here.
     */
    private fun showMoreActivity() {
        val newActivity = Intent(mContext, MoreActivity::class.java);
        newActivity.putExtra("MORE_SOURCE", MoreActivity.MoreActivitySource.PROFILE_UNDER_REVIEW)
        startActivity(newActivity);
    }
}
