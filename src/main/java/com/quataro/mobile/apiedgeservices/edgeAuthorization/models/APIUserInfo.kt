package com.quataro.mobile.apiedgeservices.edgeAuthorization.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's own details, read and written through api/self.
 */
class APIUserInfo(
    @SerializedName("address")
    @Expose
    var address: String? = null,
    @SerializedName("email")
    @Expose
    var email: String? = null,
    @SerializedName("firstName")
    @Expose
    var firstName: String? = null,
    @SerializedName("lastName")
    @Expose
    var lastName: String? = null,
    @SerializedName("phone")
    @Expose
    var phone: String? = null
)
