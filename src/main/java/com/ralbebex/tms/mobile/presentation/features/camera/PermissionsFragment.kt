/*
 * Gates the camera screens behind the camera runtime permission. Each onResume either asks for the
 * permission or, once it is granted, puts a DashboardFragment into this fragment's own
 * fragment_container as a child. onRequestPermissionsResult checks again. On success it swaps the
 * dashboard in synchronously. On refusal it sets a flag that stops onResume from asking again,
 * then shows an explanatory dialog.
 */
package com.ralbebex.tms.mobile.presentation.features.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel

private const val PERMISSIONS_REQUEST_CODE = 10
private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)

class PermissionsFragment : Fragment() {

    // Set only after a refused request and never cleared, so this instance will not prompt again
    // and the dialog is the only feedback.
    private var permissionDenied = false

    fun getViewModel(): BaseViewModel? {
        return null
    }

    fun getTagName(): String = this::class.java.simpleName

    override fun onResume() {
        super.onResume()
        if (!hasPermissions(requireContext())) {
            // The flag keeps a refusal from turning into a fresh system prompt on every later
            // resume.
            if (!permissionDenied) requestPermissions(
                PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE
            )
        } else if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val dashboardFragment = DashboardFragment.newInstance()
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, dashboardFragment)
            }.commit()
        }
    }

    // True only when every entry in PERMISSIONS_REQUIRED is granted; with the single CAMERA entry
    // this is just the camera check.
    private fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(
            context, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are passed to super and otherwise ignored.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (hasPermissions(requireContext())) {
                val dashboardFragment = DashboardFragment.newInstance()
                // commitNow applies the replace before this callback returns, unlike the queued
                // commit used in onResume.
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_container, dashboardFragment)
                }.commitNow()
            } else {
                permissionDenied = true
                AlertDialog.Builder(requireContext()).setTitle(R.string.permissions_required)
                    .setMessage(R.string.permission_rationale).setPositiveButton(
                        R.string.ok
                    ) { _, _ -> }.show()
            }
        }
    }
}
