/*
 * Holds one order's summary fields as Gson maps them from JSON keys. Every field defaults to null,
 * so missing keys stay null. Lists of these arrive inside APIResultsPageOrder pages.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIOrderHeader {

    @SerializedName("externalId")
    @Expose
    var externalId: String? = null

    @SerializedName("orderId")
    @Expose
    var orderId: String? = null

    @SerializedName("facilityCode")
    @Expose
    var facilityCode: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("pickupNote")
    @Expose
    var pickupNote: String? = null

    @SerializedName("priority")
    @Expose
    var priority: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("orderType")
    @Expose
    var orderType: String? = null

    /**
     * Gson fills these as ArrayList<String>. A JSON null or a missing key leaves null, not an
     * empty list, so check for null before iterating.
     */
    @SerializedName("pickupReferencesId")
    @Expose
    var pickupReferencesId: ArrayList<String>? = null

    @SerializedName("reservationItemId")
    @Expose
    var reservationItemId: ArrayList<String>? = null

    @SerializedName("shippingType")
    @Expose
    var shippingType: String? = null

    @SerializedName("orderBarcode")
    @Expose
    var orderBarcode: String? = null

    @SerializedName("courierName")
    @Expose
    var courierName: String? = null

    @SerializedName("facilityName")
    @Expose
    var facilityName: String? = null

    /**
     * Times and dates are kept as raw strings, so any parsing into dates is done by whoever reads
     * them.
     */
    @SerializedName("pickupTime")
    @Expose
    var pickupTime: String? = null

    /**
     * Boxed Double and Int keep a missing key as null, which stays distinct from zero.
     */
    @SerializedName("grandTotal")
    @Expose
    var grandTotal: Double? = null

    @SerializedName("itemsCount")
    @Expose
    var itemsCount: Int? = null

    @SerializedName("expectedDeliveryDate")
    @Expose
    var expectedDeliveryDate: String? = null
}
