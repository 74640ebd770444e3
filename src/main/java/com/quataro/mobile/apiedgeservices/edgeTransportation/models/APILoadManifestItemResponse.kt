package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Result for one waybill of a manifest load.
 */
class APILoadManifestItemResponse(
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("success")
    @Expose
    var success: Boolean? = null,
    @SerializedName("waybill")
    @Expose
    var waybill: String? = null
)
