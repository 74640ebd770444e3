package com.quataro.mobile.apiedgeservices.edgeTmsReporting.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An amount of money with its currency code.
 */
class APIDriverEarningsAmount(
    @SerializedName("amount")
    @Expose
    var amount: Double? = null,
    @SerializedName("currency")
    @Expose
    var currency: String? = null
)
