/*
 * Gson model for the result of updating several items: a numeric successfulItems value, a
 * string-to-number map and a nested APIShipmentUpdate.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Numbers are typed Double, so a JSON value of 3 decodes as 3.0, and map values arrive as Double
 * too.
 */
class APIUpdateMultiItems(
    @SerializedName("successfulItems")
    @Expose
    var successfulItems: Double? = null,
    @SerializedName("unsuccessfulItemsWithReason")
    @Expose
    var unsuccessfulItemsWithReason: Map<String, Double>? = null,
    @SerializedName("update")
    @Expose
    var update: APIShipmentUpdate? = null
)
