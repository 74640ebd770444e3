/*
 * Shows a string as a QR code inside a dialog fragment. newInstance stores the string in the
 * argument bundle under "instanceId". onCreateView reads the string back, inflates the layout,
 * encodes it with ZXing into a QR matrix and draws the bitmap into the layout's image view.
 * Building the dialog through newInstance is what puts the value in the arguments before the view
 * is created.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews.qrgenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.ralbebex.tms.mobile.R
import com.journeyapps.barcodescanner.BarcodeEncoder

class QRDisplayDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Read the value to encode from the arguments
        val instanceId = arguments?.getString("instanceId")
        // Inflate the layout to use as dialog or embedded fragment
        val view = inflater.inflate(R.layout.fragment_qr_code, container, false)
        val imageView = view.findViewById<ImageView>(R.id.qr_code_image_view)
        val writer = MultiFormatWriter()
        try {
            // Width and height are both 200, and the bitmap built from this matrix takes that
            // size.
            val matrix = writer.encode(instanceId, BarcodeFormat.QR_CODE, 200, 200)
            val encoder = BarcodeEncoder()
            val bitmap = encoder.createBitmap(matrix)
            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
        }

        return view
    }

    companion object {

        fun newInstance(instanceId: String): QRDisplayDialog {
            val frag = QRDisplayDialog()
            val args = Bundle()
            args.putString("instanceId", instanceId)
            frag.arguments = args
            return frag
        }
    }
}
