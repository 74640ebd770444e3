/*
 * Gson model for one product line in a WMS action. It nests other models: two locations, two
 * pieces of equipment and a product.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class APIWMSActionProductInfo {
    @SerializedName("condition")
    @Expose
    var condition: String? = null

    /**
     * Shares the APIWMSActionLocation type with location, but the two are separate JSON keys.
     */
    @SerializedName("destinationLocation")
    @Expose
    var destinationLocation: APIWMSActionLocation? = null

    @SerializedName("equipment")
    @Expose
    var equipment: APIWMSActionEquipment? = null

    @SerializedName("location")
    @Expose
    var location: APIWMSActionLocation? = null

    @SerializedName("product")
    @Expose
    var product: APIWMSActionProduct? = null

    /**
     * Int, so a fractional JSON quantity would not fit here.
     */
    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("sourceEquipment")
    @Expose
    var sourceEquipment: APIWMSActionEquipment? = null

    /**
     * The variance fields are plain strings with no allowed values enforced here.
     */
    @SerializedName("varianceReason")
    @Expose
    var varianceReason: String? = null
    @SerializedName("varianceType")
    @Expose
    var varianceType: String? = null
}
