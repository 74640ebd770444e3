package com.quataro.mobile.apiedgeservices.edgeAuthorization.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for a verification code sent to the user by deliveryType.
 */
class APIVerifyUserNameRequest(
    @SerializedName("domain")
    @Expose
    var domain: String? = null,
    @SerializedName("username")
    @Expose
    var username: String? = null,
    @SerializedName("deliveryType")
    @Expose
    var deliveryType: String? = null
)
