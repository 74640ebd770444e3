package com.quataro.mobile.apiedgeservices.edgeAuthorization.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Account details, the body of api/self/accounts.
 */
class APIAccountInfo(
    @SerializedName("address")
    @Expose
    var address: String? = null,
    @SerializedName("bankName")
    @Expose
    var bankName: String? = null,
    @SerializedName("domain")
    @Expose
    var domain: String? = null,
    @SerializedName("iban")
    @Expose
    var iban: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("phone")
    @Expose
    var phone: String? = null
)
