/*
 * Hosts a single fragment container that switches between a camera fragment and a photo preview
 * fragment, then returns the chosen image to the caller. The fragments drive each step through the
 * callback interface. A capture replaces the current fragment with a preview carrying the URI, a
 * retake swaps back to the camera, and completion finishes with RESULT_OK. On recreation the
 * fragment manager restores the displayed fragment itself, so only its callback is reattached.
 */
package com.ralbebex.tms.mobile.presentation.features.camera

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralbebex.tms.mobile.R
import java.io.File

class CameraActivity : AppCompatActivity(), CameraFragment.CameraFragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        // Only on first creation; after recreation the container's fragment is already restored,
        // so adding another would stack two.
        if (savedInstanceState == null) {
            addCameraFragment()
        } else {
            // Restored fragments are new instances, so the activity must set itself as their
            // callback again.
            when (val restored = getFragmentToRemove()) {
                is CameraFragment -> restored.cameraCallback = this
                is PhotoFragment -> restored.cameraCallback = this
            }
        }
    }

    private fun addCameraFragment() {
        addFragment(CameraFragment().apply {
            cameraCallback = this@CameraActivity
        })
    }

    private fun addFragment(newFragment: Fragment) {
        // Guards against adding an instance twice; the fresh instances created here are never
        // already added.
        if (newFragment.isAdded) {
            return
        }

        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container, newFragment)
            commit()
        }
    }

    private fun getFragmentToRemove(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    private fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            remove(fragment)
            commitAllowingStateLoss()
        }
    }

    override fun finishAction() {
        this.finish()
    }

    override fun onImageCaptured(uri: Uri) {
        showPhotoFragment(uri)
    }

    override fun retakeImage() {
        val fragmentToRemove = getFragmentToRemove()
        if (fragmentToRemove != null) {
            removeFragment(fragmentToRemove)
        }
        addCameraFragment()
    }

    override fun completeCaptured(uri: Uri) {
        // Echoes the caller's EXTRA_DATA back unchanged beside the image URI; it is null when the
        // launching intent had none.
        val extraData = intent.getSerializableExtra("EXTRA_DATA")
        val intent = Intent().apply {
            putExtra("IMAGE_URI", uri)
            putExtra("EXTRA_DATA", extraData)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showPhotoFragment(uri: Uri) {
        val fragmentToRemove = getFragmentToRemove()
        if (fragmentToRemove != null) {
            removeFragment(fragmentToRemove)
        }
        addFragment(PhotoFragment().apply {
            val bundle = Bundle()
            // The URI travels in arguments, which survive fragment recreation, whereas the
            // callback does not.
            bundle.putParcelable("Photo_Uri", uri)
            arguments = bundle
            cameraCallback = this@CameraActivity
        })
    }

    companion object {
        // Prefers an app-named folder in external media storage, else internal files dir.
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply {
                    mkdirs()
                }
            }

            // With no external media directory, or if mkdirs failed, this falls back to internal
            // filesDir.
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }
    }
}
