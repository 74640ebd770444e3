/*
 * Gson model of a price: a nullable Double total and its currency code, nested in
 * APIMultiStopItinerary.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIPrice(
    @field:Expose
    @field:SerializedName("total") val total: Double? = null,
    @field:Expose
    @field:SerializedName("currencyCode") val currencyCode: String? = null
)
