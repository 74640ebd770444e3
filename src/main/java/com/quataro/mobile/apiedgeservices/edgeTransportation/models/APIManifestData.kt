/*
 * Carries one manifest record for Gson: a child waybill, its manifest code and master waybill, and
 * a grouped package count as an integer.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIManifestData(
    @Expose
    @SerializedName("childWaybill")
    var childWaybill: String? = null,

    @Expose
    @SerializedName("manifestCode")
    var manifestCode: String? = null,

    @Expose
    @SerializedName("masterWaybill")
    var masterWaybill: String? = null,

    @Expose
    @SerializedName("groupedPackagesNo")
    var groupedPackagesNo: Int? = null,
)
