/*
 * The camera app is launched only on first creation. After recreation the file path comes back
 * from saved state, so a result that arrives later still finds the file. Success is judged by the
 * file's size, not by the returned data Intent, because the camera app writes the image straight
 * into the file. Only onImageCaptured and finishAction are called from here.
 */
package com.ralbebex.tms.mobile.presentation.features.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.ralbebex.tms.mobile.presentation.base.framework.utils.FileUtils
import java.io.File

/**
 * Takes one photo with the device camera app (ACTION_IMAGE_CAPTURE) into a new file of this app
 * and hands the file's Uri to the callback. A cancelled or empty capture finishes the camera screen.
 */
class CameraFragment : Fragment() {

    interface CameraFragmentCallback {
        fun finishAction()
        fun onImageCaptured(uri: Uri)
        fun retakeImage()
        fun completeCaptured(uri: Uri)
    }

    /**
     * Set by the host fragment or activity. While it is null, results are still handled, but
     * nobody is told about them.
     */
    var cameraCallback: CameraFragmentCallback? = null

    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null, so this yields null and the block below
        // creates the file. On recreation it restores the path saved in onSaveInstanceState.
        photoFile = savedInstanceState?.getString(KEY_PHOTO_PATH)?.let { File(it) }
        if (savedInstanceState == null) {
            val file = FileUtils.createImageFile(requireContext())
            photoFile = file
            // The camera app writes through this content Uri. The authority must match a
            // FileProvider declared for the app, or getUriForFile throws IllegalArgumentException.
            val photoUri = FileProvider.getUriForFile(requireContext(), "com.ralbebex.tms.mobile.adl.fileprovider", file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(KEY_PHOTO_PATH, it.absolutePath) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_IMAGE_CAPTURE) return
        val file = photoFile
        if (resultCode == Activity.RESULT_OK && file != null && file.length() > 0) {
            cameraCallback?.onImageCaptured(Uri.fromFile(file))
        } else {
            // Removes the file created in onCreate, so a cancelled or empty capture leaves no
            // leftover image.
            file?.delete()
            cameraCallback?.finishAction()
        }
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 3417
        private const val KEY_PHOTO_PATH = "photo_path"
    }
}
