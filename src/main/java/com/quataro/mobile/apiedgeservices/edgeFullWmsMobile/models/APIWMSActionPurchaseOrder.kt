/*
 * Gson model of a purchase order. Besides deserialization, the parameter constructor lets code
 * build one directly. All nineteen properties are nullable.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class APIWMSActionPurchaseOrder {

    /**
     * Only constructor, with no defaults, so Kotlin callers pass all nineteen values. The property
     * initializers run before this body, so each field is first set to null and then overwritten
     * by its argument.
     */
    constructor(
        orderID: String?,
        externalID: String?,
        facilityCode: String?,
        facilityName: String?,
        orderType: String?,
        priority: String?,
        status: String?,
        comments: String?,
        pickupTime: String?,
        pickupNote: String?,
        pickupReferencesID: String?,
        reservationItemID: String?,
        createdDate: String?,
        itemsCount: Long?,
        shipmentID: String?,
        trackingID: String?,
        shippingType: String?,
        fulfillmentType: String?,
        grandTotal: Double?
    ) {
        // Assigns each parameter to its property of the same name; a null argument leaves that
        // field null.
        this.orderID = orderID
        this.externalID = externalID
        this.facilityCode = facilityCode
        this.facilityName = facilityName
        this.orderType = orderType
        this.priority = priority
        this.status = status
        this.comments = comments
        this.pickupTime = pickupTime
        this.pickupNote = pickupNote
        this.pickupReferencesID = pickupReferencesID
        this.reservationItemID = reservationItemID
        this.createdDate = createdDate
        this.itemsCount = itemsCount
        this.shipmentID = shipmentID
        this.trackingID = trackingID
        this.shippingType = shippingType
        this.fulfillmentType = fulfillmentType
        this.grandTotal = grandTotal
    }

    @Expose
    @SerializedName("orderId")
    var orderID: String? = null
    @Expose
    @SerializedName("externalId")
    var externalID: String? = null
    @Expose
    @SerializedName("facilityCode")
    var facilityCode: String? = null
    @Expose
    @SerializedName("facilityName")
    var facilityName: String? = null
    @Expose
    @SerializedName("orderType")
    var orderType: String? = null
    @Expose
    @SerializedName("priority")
    var priority: String? = null
    @Expose
    @SerializedName("status")
    var status: String? = null
    @Expose
    @SerializedName("comments")
    var comments: String? = null
    @Expose
    @SerializedName("pickupTime")
    var pickupTime: String? = null
    @Expose
    @SerializedName("pickupNote")
    var pickupNote: String? = null
    @Expose
    @SerializedName("pickupReferencesId")
    var pickupReferencesID: String? = null
    @Expose
    @SerializedName("reservationItemId")
    var reservationItemID: String? = null
    /**
     * Dates and times stay as the raw strings the server sends; nothing parses them.
     */
    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null
    /**
     * Long for the count, Double for the total.
     */
    @Expose
    @SerializedName("itemsCount")
    var itemsCount: Long? = null
    @Expose
    @SerializedName("shipmentId")
    var shipmentID: String? = null
    @Expose
    @SerializedName("trackingId")
    var trackingID: String? = null
    @Expose
    @SerializedName("shippingType")
    var shippingType: String? = null
    @Expose
    @SerializedName("fulfillmentType")
    var fulfillmentType: String? = null
    @Expose
    @SerializedName("grandTotal")
    var grandTotal: Double? = null
}
