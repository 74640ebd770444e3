/*
 * Offers two ways to show a QR code. One opens QRDisplayDialog on the given fragment transaction
 * under the tag "QR". The other encodes the text the same way, as a 200 by 200 ZXing QR matrix,
 * and sets the bitmap straight onto an ImageView the caller already holds.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews.qrgenerator

import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

object QrGenerator {

    fun showQrDialog(fragmentTransaction: FragmentTransaction, text: String) {
        val preDialog = QRDisplayDialog.newInstance(text)
        preDialog.show(fragmentTransaction, "QR")
    }

    fun generatorQRForImage(image: ImageView, text: String) {
        val writer = MultiFormatWriter()
        try {
            val matrix = writer.encode(text, BarcodeFormat.QR_CODE, 200, 200)
            val encoder = BarcodeEncoder()
            val bitmap = encoder.createBitmap(matrix)
            image.setImageBitmap(bitmap)
        } catch (e: java.lang.Exception) {
        }
    }
}
