package com.quataro.mobile.apiedgeservices.edgeAuthorization.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to verify-username; fields missing from the JSON stay null.
 */
class APIVerifyUserNameResponse(
    @SerializedName("code")
    @Expose
    var code: String? = null,
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("proofId")
    @Expose
    var proofId: String? = null,
    @SerializedName("requestId")
    @Expose
    var requestId: String? = null,
    @SerializedName("successful")
    @Expose
    var successful: Boolean? = null,
    @SerializedName("transactionId")
    @Expose
    var transactionId: String? = null
)
