/*
 * Holds one facility as Gson reads it from or writes it to JSON, with each property bound to the
 * key named in its annotation. Every field starts as null, so a key missing from the payload stays
 * null.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIFacility {

    @SerializedName("companyCode")
    @Expose
    var companyCode: String? = null

    @SerializedName("facilityCode")
    @Expose
    var facilityCode: String? = null

    @SerializedName("facilityDisplayCode")
    @Expose
    var facilityDisplayCode: String? = null

    @SerializedName("facilityName")
    @Expose
    var facilityName: String? = null

    /**
     * Gson matches this by the exact name of a WmsType constant, and an unrecognised name gives
     * null.
     */
    @SerializedName("wmsType")
    @Expose
    var wmsType: WmsType? = null

    @SerializedName("maxPOPerDay")
    @Expose
    var maxPOPerDay: Int? = null

    @SerializedName("domain")
    @Expose
    var domain: String? = null

    @SerializedName("address")
    @Expose
    var address: APIFacilityAddress? = null

    @SerializedName("facilityOwnerProfileId")
    @Expose
    var facilityOwnerProfileId: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
