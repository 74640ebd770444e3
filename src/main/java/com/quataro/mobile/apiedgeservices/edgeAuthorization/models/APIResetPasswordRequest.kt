package com.quataro.mobile.apiedgeservices.edgeAuthorization.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the password reset: the verification code and the new password.
 */
class APIResetPasswordRequest(
    @SerializedName("code")
    @Expose
    var code: String? = null,
    @SerializedName("username")
    @Expose
    var username: String? = null,
    @SerializedName("password")
    @Expose
    var password: String? = null,
    @SerializedName("domain")
    @Expose
    var domain: String? = null
)
