/*
 * Uses a bare FrameLayout with a fixed id as its view. On first creation only, it places a
 * CameraFragment into that frame through the child fragment manager.
 */
package com.ralbebex.tms.mobile.presentation.features.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ralbebex.tms.mobile.R

/**
 * Shown once the camera permission is granted: hosts the camera, reporting to the activity when
 * it implements [CameraFragment.CameraFragmentCallback].
 */
class DashboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the CameraFragment on its own.
        // Adding it again would create a second camera fragment and a second capture launch.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, CameraFragment().apply {
                // If the activity does not implement the callback, the safe cast gives null and
                // capture results reach no one.
                cameraCallback = activity as? CameraFragment.CameraFragmentCallback
            }).commit()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DashboardFragment()
    }
}
