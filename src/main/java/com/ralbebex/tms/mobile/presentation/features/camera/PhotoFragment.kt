/*
 * Shows a captured photo and lets the user accept it or take it again. The image Uri comes from
 * the "Photo_Uri" argument, and its file path is loaded through Glide into the preview. The two
 * buttons forward to cameraCallback: retake calls retakeImage, and done calls completeCaptured
 * with that same Uri. The owner must assign the callback before the buttons are tapped, because
 * taps do nothing while it is null.
 */
package com.ralbebex.tms.mobile.presentation.features.camera

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.ralbebex.tms.mobile.R

import java.io.File

class PhotoFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned from outside by the owner; while null, both buttons silently do nothing.
     */
    var cameraCallback: CameraFragment.CameraFragmentCallback? = null

    private lateinit var previewView: ImageView
    private lateinit var retakeButton: ImageButton
    private lateinit var doneButton: ImageButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_photo, container, false)
        previewView = rootView.findViewById(R.id.photo_image_view)
        retakeButton = rootView.findViewById(R.id.retake_button)
        doneButton = rootView.findViewById(R.id.done_button)

        retakeButton.setOnClickListener {
            cameraCallback?.retakeImage()
        }

        doneButton.setOnClickListener {
            // The "!!" makes Done throw if the argument bundle or its Uri is missing, rather than
            // passing nothing on.
            val imageUri: Uri = arguments?.getParcelable<Uri>("Photo_Uri")!!
            cameraCallback?.completeCaptured(imageUri)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val uri = it.getParcelable<Uri>("Photo_Uri")!!
            // Only the path part of the Uri is read, so the Uri has to point at a local file for
            // the preview to load.
            val metadata = File(uri.path ?: "")

            Glide.with(view).load(metadata).into(previewView)
        }
    }

    override fun onClick(clickedView: View) {
        when (view?.id) {
            R.id.retake_button -> {
                retakeImage()
            }
            R.id.done_button -> {
                completeCaptured()
            }
            else -> null
        }
    }

    private fun retakeImage() {
        cameraCallback?.retakeImage()
    }

    /**
     * Performs the same argument lookup as the Done listener, with the same throw on a missing
     * Uri.
     */
    private fun completeCaptured() {
        val imageUri: Uri = arguments?.getParcelable<Uri>("Photo_Uri")!!
        cameraCallback?.completeCaptured(imageUri)
    }
}
