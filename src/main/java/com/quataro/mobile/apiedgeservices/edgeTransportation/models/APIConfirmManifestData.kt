/*
 * Pairs a manifest code with a master waybill as two mutable, nullable strings for Gson.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Either value may be null, and by default Gson writes only the non-null ones.
 */
class APIConfirmManifestData(

        @field:Expose
        @field:SerializedName("manifestCode")
        var manifestCode: String? = null,

        @field:Expose
        @field:SerializedName("masterWaybill")
        var masterWaybill: String? = null
)
