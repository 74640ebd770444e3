/*
 * Pairs a master waybill with child waybill strings for Gson.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * masterWaybill uses the JSON key description.
 */
class APILoadWaybill(
    @Expose
    @SerializedName("childWaybills")
    val childWaybills: ArrayList<String>? = null,

    @Expose
    @SerializedName("description")
    val masterWaybill: String? = null,
)
