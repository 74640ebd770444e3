/*
 * Callbacks for a completed confirmation, carrying its method and identifiers, and for a photo to
 * upload, given by URI and name.
 */
package com.ralbebex.tms.mobile.presentation.base.managers

import android.net.Uri

interface OnConfirmationListener {
    abstract fun onCompleteConfirmation(type: ConfirmationMethod, url: String, event: String, shipmentId: String, closeTransaction: Boolean, transactionId: String)
    abstract fun onUploadPhotoConfirmation(imageUri: Uri, imageName: String)
}
