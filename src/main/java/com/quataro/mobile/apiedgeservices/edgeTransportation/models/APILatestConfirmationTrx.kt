/*
 * Carries a confirmation transaction snapshot for Gson: an id, a close flag, an event string and
 * an attempt count.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The proof list is bound to the JSON key remainingProof and holds APIPreference entries.
 */
class APILatestConfirmationTrx (
    @Expose
    @SerializedName("trxId")
    val trxId: String? = null,

    @Expose
    @SerializedName("closeTransaction")
    val closeTransaction: Boolean? = null,

    @Expose
    @SerializedName("event")
    val event: String? = null,

    @Expose
    @SerializedName("otpAttempts")
    val otpAttempts: Int? = null,

    @Expose
    @SerializedName("remainingProof")
    val proof: ArrayList<APIPreference>? = null,
)
