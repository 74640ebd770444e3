package com.quataro.mobile.apiedgeservices.edgeTmsReporting.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class.
 *
 */
class APIDriverEarnings (
    @SerializedName("shipmentId")
    @Expose
    val shipmentId: String? = null,
    @SerializedName("waybill")
    @Expose
    val waybill: String? = null,
    @SerializedName("amount")
    @Expose
    val amount: APIDriverEarningsAmount? = null,
    @SerializedName("time")
    @Expose
    val time: String? = null
)
