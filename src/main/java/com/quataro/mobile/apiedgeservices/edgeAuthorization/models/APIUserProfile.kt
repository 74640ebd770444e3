package com.quataro.mobile.apiedgeservices.edgeAuthorization.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One profile of the user; role and status are enum names sent as strings.
 */
class APIUserProfile(
    @SerializedName("accountId")
    @Expose
    var accountId: String? = null,
    @SerializedName("domain")
    @Expose
    var domain: String? = null,
    @SerializedName("profileId")
    @Expose
    var profileId: String? = null,
    @SerializedName("role")
    @Expose
    var role: String? = null,
    @SerializedName("status")
    @Expose
    var status: String? = null,
    @SerializedName("accountInfo")
    @Expose
    var accountInfo: APIAccountInfo? = null
)
