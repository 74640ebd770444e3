package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A tracked customer interaction on a shipment item.
 */
class APICustomerInteraction(
    @SerializedName("itemId")
    @Expose
    var itemId: String? = null,
    @SerializedName("channel")
    @Expose
    var channel: String? = null,
    @SerializedName("action")
    @Expose
    var action: String? = null,
    @SerializedName("subject")
    @Expose
    var subject: String? = null,
    @SerializedName("itemType")
    @Expose
    var itemType: String? = null
)
