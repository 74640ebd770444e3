/*
 * Carries a bulk manifest result for Gson: a message, a success flag and the waybill strings
 * listed as failed.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIManifestAllResponse (
    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("successful")
    var successful: Boolean? = null,

    @Expose
    @SerializedName("failedWaybills")
    var failedWaybills: ArrayList<String>? = null,
)
