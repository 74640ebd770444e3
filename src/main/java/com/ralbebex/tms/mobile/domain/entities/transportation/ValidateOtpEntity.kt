/*
 * OTP check input, where the code and close flag are required and requestId defaults to null.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ValidateOtpEntity (
    var closeConfirmTransaction: Boolean,
    var code: String,
    var objectId:  String?,
    var requestId: String? = null
)
