/*
 * Gson model of a piece of equipment. Each property maps a JSON key of the same name, and any key
 * absent from the response leaves its property null.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class APIWMSActionEquipment {
    @SerializedName("companyCode")
    @Expose
    var companyCode: String? = null

    @SerializedName("equipmentCode")
    @Expose
    var equipmentCode: String? = null

    @SerializedName("equipmentDisplayCode")
    @Expose
    var equipmentDisplayCode: String? = null

    /**
     * Type and status stay free-form strings; no allowed values are checked here.
     */
    @SerializedName("equipmentType")
    @Expose
    var equipmentType: String? = null

    @SerializedName("facilityCode")
    @Expose
    var facilityCode: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
