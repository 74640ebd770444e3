/*
 * Builds a request body for Gson that ties a manifest code and a master waybill to a list of child
 * waybill strings.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APILoadManifestRequest (

    @Expose
    @SerializedName("manifestCode")
    var manifestCode: String? = null,

    @Expose
    @SerializedName("masterWaybill")
    var masterWaybill: String? = null,

    @Expose
    @SerializedName("childWaybills")
    var childWaybills: ArrayList<String>? = null,
)
