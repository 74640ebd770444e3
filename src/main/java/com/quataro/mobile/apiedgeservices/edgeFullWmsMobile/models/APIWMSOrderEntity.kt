/*
 * Gson model pairing an order id, which may be left null, with an order header that has to be
 * supplied whenever the object is constructed.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIOrderHeader
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSOrderEntity(@Expose @SerializedName("orderId") var orderId: String? = null,
                        @Expose @SerializedName("orderHeader") var orderHeader: APIOrderHeader)
