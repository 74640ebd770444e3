/*
 * Gson model of a storage location, used by APIWMSActionProductInfo for both its current and its
 * destination location. Every property is nullable and starts as null, so a partial JSON object
 * still deserializes.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class APIWMSActionLocation {
    /**
     * Aisle, bay, bin, level and position are kept as strings, so codes with letters or leading
     * zeros survive intact.
     */
    @SerializedName("aisle")
    @Expose
    var aisle: String? = null

    @SerializedName("area")
    @Expose
    var area: String? = null

    /**
     * Nullable Boolean has three states: null means the key was absent, which is not the same as
     * false.
     */
    @SerializedName("availableForStorage")
    @Expose
    var availableForStorage: Boolean? = null

    @SerializedName("bay")
    @Expose
    var bay: String? = null

    @SerializedName("bin")
    @Expose
    var bin: String? = null

    @SerializedName("companyCode")
    @Expose
    var companyCode: String? = null

    @SerializedName("facilityCode")
    @Expose
    var facilityCode: String? = null

    @SerializedName("itemAssignmentType")
    @Expose
    var itemAssignmentType: String? = null

    @SerializedName("level")
    @Expose
    var level: String? = null

    @SerializedName("locationCode")
    @Expose
    var locationCode: String? = null

    @SerializedName("locationDisplayCode")
    @Expose
    var locationDisplayCode: String? = null

    @SerializedName("locationLabel")
    @Expose
    var locationLabel: String? = null

    @SerializedName("locationType")
    @Expose
    var locationType: String? = null

    /**
     * Limits are Doubles, so JSON values such as 12 or 12.5 both fit; null means no limit was
     * sent.
     */
    @SerializedName("maxQuantity")
    @Expose
    var maxQuantity: Double? = null

    @SerializedName("minQuantity")
    @Expose
    var minQuantity: Double? = null

    @SerializedName("position")
    @Expose
    var position: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
