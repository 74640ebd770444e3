/*
 * Shows a blocking screen until location is usable, with its theme chosen from the "LANGUAGE"
 * intent extra before the layout is inflated. The button sends the user to the system location
 * settings. Every time the screen resumes, including on return from those settings, it requests
 * the permissions for the running API level. When all are granted and the GPS provider is on, the
 * activity finishes itself. Pressing back closes the whole task instead of revealing the screen
 * beneath.
 */
package com.ralbebex.tms.mobile.presentation.features.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.ralbebex.tms.mobile.R
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

class EnableLocationActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var enableButton: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with it; a missing extra or any code other than "en", "ar" or "ur" (compared ignoring
        // case) gets the English theme.
        val languageCode = intent.getStringExtra("LANGUAGE") ?: "en"
        if (languageCode.equals("en", true)) {
            setTheme(R.style.AppTheme_white_English)
        } else if (languageCode.equals("ar", true)) {
            setTheme(R.style.AppTheme_white_Arabic)
        } else if (languageCode.equals("ur", true)) {
            setTheme(R.style.AppTheme_white_Urdu)
        } else {
            setTheme(R.style.AppTheme_white_English)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_enable_location)
        enableButton = findViewById(R.id.enable_button)
        enableButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.enable_button -> openSettings()

        }
    }

    /**
     * Only opens the settings screen; the result is not read here, because onResume repeats the
     * permission and GPS check when the user comes back.
     */
    private fun openSettings() {
        val myIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(myIntent)
    }

    /**
     * Rerunning the check on every resume is what lets the screen close itself after the user
     * enables location in settings.
     */
    override fun onResume() {
        super.onResume()
        checkAndRequestPermission()
    }

    private fun checkAndRequestPermission() {
        var storagePermission = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // API 29 and above adds background location to the base list of storage write plus fine
        // and coarse location.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            storagePermission = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }

        // From API 33 the storage write permission is replaced by READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
        // From API 30 background location can't be asked with the others; BaseActivity asks it alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For example, on API 31 the list becomes storage write, fine and coarse location, and
            // on API 34 it becomes READ_MEDIA_IMAGES, fine and coarse location.
            storagePermission = storagePermission.filter { it != Manifest.permission.ACCESS_BACKGROUND_LOCATION }.toTypedArray()
        }

        val rationale = resources?.getString(R.string.permission_rationale_message)
        val options: Permissions.Options = Permissions.Options()
            .setRationaleDialogTitle("")
            .setSettingsDialogTitle(resources?.getString(R.string.permission_settings_dialog_title))
            .setSettingsDialogMessage(resources?.getString(R.string.permission_settings_dialog_message))

        // onGranted runs only when every requested permission is held; onDenied does nothing, so
        // the screen stays open until the next resume asks again.
        Permissions.check(this /*context*/, storagePermission, rationale, options, object : PermissionHandler() {
            override fun onGranted() {
                checkGpsDevice()
            }

            override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
            }
        })
    }

    /**
     * finishAffinity also finishes the activities below this one in the same task, so back does
     * not return to screens that need location.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // closing all activity
        finishAffinity()
    }

    /**
     * If the GPS provider is off, nothing happens and the user stays here; network location alone
     * does not close the screen.
     */
    fun checkGpsDevice() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            finish()
        }
    }
}
