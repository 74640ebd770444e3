/*
 * Holds the candidate lists a suggestion lookup returns, one nullable list per kind; a key absent
 * from the JSON leaves its list null rather than empty.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSActionSuggestionsResponse {
    @SerializedName("products")
    @Expose
    var products: List<APIWMSActionProduct>? = null

    @SerializedName("equipments")
    @Expose
    var equipments: List<APIWMSActionEquipment>? = null

    @SerializedName("locations")
    @Expose
    var locations: List<APIWMSActionLocation>? = null

    /**
     * orders, purchaseOrders and salesOrder share the element type APIWMSActionPurchaseOrder, so
     * they differ only by their JSON key.
     */
    @SerializedName("orders")
    @Expose
    var orders: List<APIWMSActionPurchaseOrder>? = null

    @SerializedName("purchaseOrders")
    @Expose
    var purchaseOrders: List<APIWMSActionPurchaseOrder>? = null

    @SerializedName("salesOrder")
    @Expose
    var salesOrder: List<APIWMSActionPurchaseOrder>? = null

    @SerializedName("condition")
    @Expose
    var condition: List<String>? = null

    @SerializedName("quantity")
    @Expose
    var quantity: List<Long>? = null
}
