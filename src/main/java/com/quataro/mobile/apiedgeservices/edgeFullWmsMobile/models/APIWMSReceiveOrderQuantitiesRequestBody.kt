/*
 * Gson request body that reports received quantities for an order, with one APIWMSQuantities entry
 * per product in items, alongside optional facility and profile identifiers.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSReceiveOrderQuantitiesRequestBody(@Expose
                                              @SerializedName("orderId")
                                              var orderId: String?,

                                              @Expose
                                              @SerializedName("facilityCode")
                                              var facilityCode: String?,

                                              @Expose
                                              @SerializedName("profileId")
                                              var profileId: String?,

                                              @Expose
                                              @SerializedName("items")
                                              var items: List<APIWMSQuantities>?) {

    /**
     * Leaves facilityCode and profileId null; with Gson's default settings null fields are left
     * out of the serialized JSON, so the body carries just orderId and items.
     */
    constructor(orderId: String?, items: List<APIWMSQuantities>?) :
        this(orderId, null, null, items)

}
