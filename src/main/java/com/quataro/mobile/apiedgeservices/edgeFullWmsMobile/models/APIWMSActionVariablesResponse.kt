/*
 * Gathers every field a warehouse action response may carry into one object, from order and
 * product details to label data and flags, and Gson fills only the keys present in the JSON. Each
 * field defaults to null, so readers must null-check, and a Boolean? flag left out reads as null
 * rather than false. shippedOrders reuses APIOrderHeader from the edgeWarehouseMobile models.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIOrderHeader
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSActionVariablesResponse {
    @SerializedName("type")
    @Expose
    var type: String? = null

    /**
     * When parsing, Gson accepts either id or orderId for this field; if both appear, the one read
     * last wins, and serializing always writes id.
     */
    @SerializedName("id", alternate = ["orderId"])
    @Expose
    var id: String? = null

    @SerializedName("orderProducts")
    @Expose
    var orderProducts: List<APIWMSActionProductInfo>? = null

    @SerializedName("packingSlip")
    @Expose
    var packingSlip: String? = null

    @SerializedName("labels")
    @Expose
    var labels: List<String>? = null

    @SerializedName("manifest")
    @Expose
    var manifest: String? = null

    @SerializedName("barcode")
    @Expose
    var barcode: String? = null

    @SerializedName("equipmentTo")
    @Expose
    var equipmentTo: String? = null

    @SerializedName("orderEntity")
    @Expose
    var orderEntity: APIWMSOrderEntity? = null

    @SerializedName("confirmationMessage")
    @Expose
    var confirmationMessage: String? = null

    @SerializedName("purchaseOrders")
    @Expose
    var purchaseOrders: List<APIWMSActionPurchaseOrder>? = null

    /**
     * Filled from purchaseOrder or order, so a response naming the object either way lands here;
     * this single object is kept apart from the purchaseOrders list above.
     */
    @SerializedName("purchaseOrder", alternate = ["order"])
    @Expose
    var purchaseOrder: APIWMSActionPurchaseOrder? = null

    @SerializedName("products")
    @Expose
    var products: List<APIWMSActionProductInfo>? = null

    @SerializedName("product")
    @Expose
    var product: APIWMSActionProduct? = null

    @SerializedName("equipment")
    @Expose
    var equipment: APIWMSActionEquipment? = null

    @SerializedName("sourceEquipment")
    @Expose
    var sourceEquipment: APIWMSActionEquipment? = null

    @SerializedName("destinationLocation")
    @Expose
    var destinationLocation: APIWMSActionLocation? = null

    /**
     * Takes location or pickingLocation; any other spelling must be added to alternate, because
     * Gson ignores keys that match no field.
     */
    @SerializedName("location", alternate = ["pickingLocation"])
    @Expose
    var location: APIWMSActionLocation? = null

    @SerializedName("warning")
    @Expose
    var warning: String? = null

    @SerializedName("virtualEquipment")
    @Expose
    var virtualEquipment: Boolean? = null

    @SerializedName("lastMile")
    @Expose
    var lastMile: Boolean? = null

    @SerializedName("pickingSessionData")
    @Expose
    var pickingSessionData: APIWMSPickingSessionData? = null

    @SerializedName("singleOrderPickList")
    @Expose
    var singleOrderPickList: Boolean? = null

    @SerializedName("multiQuantity")
    @Expose
    var multiQuantity: Boolean? = null

    @SerializedName("orderIsCompleted")
    @Expose
    var orderIsCompleted: Boolean? = null

    @SerializedName("shippedOrders")
    @Expose
    var shippedOrders: ArrayList<APIOrderHeader>? = null

    @SerializedName("shipmentLabel")
    @Expose
    var shipmentLabel: String? = null

    @SerializedName("shippingLabel")
    @Expose
    var shippingLabel: String? = null

    @SerializedName("soLabel")
    @Expose
    var soLabel: String? = null

    @SerializedName("isExpirableProduct")
    @Expose
    var isExpirableProduct: Boolean? = null
}
