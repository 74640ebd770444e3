/*
 * Holds one flat JSON object for a warehouse action, mapped by Gson through the key in each
 * @SerializedName, with @Expose on every field so nothing is dropped when Gson is built to require
 * it. Every property is nullable and starts as null, and Gson omits null properties unless
 * serializeNulls is set, so a caller fills only the fields its action needs and the rest never
 * reach the wire.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSActionRequestBody {
    /**
     * The JSON key comes from this annotation, not the property name, so renaming a property
     * leaves the wire format unchanged, while editing the string changes it for every action.
     */
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("orderId")
    @Expose
    var orderId: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("locationDisplayCode")
    @Expose
    var locationDisplayCode: String? = null

    @SerializedName("productBarcode")
    @Expose
    var productBarcode: String? = null

    @SerializedName("returnOrderId")
    @Expose
    var returnOrderId: String? = null

    @SerializedName("equipmentDisplayCode")
    @Expose
    var equipmentDisplayCode: String? = null

    @SerializedName("pickListId")
    @Expose
    var pickListId: String? = null

    @SerializedName("signature")
    @Expose
    var signature: String? = null

    @SerializedName("orderType")
    @Expose
    var orderType: OrderType? = null

    @SerializedName("destinationLocationDisplayCode")
    @Expose
    var destinationLocationDisplayCode: String? = null

    @SerializedName("sourceEquipmentDisplayCode")
    @Expose
    var sourceEquipmentDisplayCode: String? = null

    @SerializedName("varianceReason")
    @Expose
    var varianceReason: String? = null

    @SerializedName("varianceType")
    @Expose
    var varianceType: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("externalId")
    @Expose
    var externalId: String? = null

    @SerializedName("facilityCode")
    @Expose
    var facilityCode: String? = null

    @SerializedName("createdBy")
    @Expose
    var createdBy: String? = null

    @SerializedName("modifiedBy")
    @Expose
    var modifiedBy: String? = null

    @SerializedName("destinationBarcode")
    @Expose
    var destinationBarcode: String? = null

    @SerializedName("sourceBarcode")
    @Expose
    var sourceBarcode: String? = null

    /**
     * pickedQuantity shares quantity's Int? type; only shelfLife below is Long?, so only it can
     * hold values past the 32-bit range.
     */
    @SerializedName("pickedQuantity")
    @Expose
    var pickedQuantity: Int? = null

    @SerializedName("productionDate")
    @Expose
    var productionDate: String? = null

    @SerializedName("expiryDate")
    @Expose
    var expiryDate: String? = null

    @SerializedName("condition")
    @Expose
    var condition: String? = null

    @SerializedName("shelfLife")
    @Expose
    var shelfLife: Long? = null
}
