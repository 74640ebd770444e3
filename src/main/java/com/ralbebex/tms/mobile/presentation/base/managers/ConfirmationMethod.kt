/*
 * Enumerates the three values passed as the type of a completed confirmation to
 * OnConfirmationListener.
 */
package com.ralbebex.tms.mobile.presentation.base.managers

enum class ConfirmationMethod {
    PHOTO,
    SIGNATURE_CAPTURE,
    OTP
}
