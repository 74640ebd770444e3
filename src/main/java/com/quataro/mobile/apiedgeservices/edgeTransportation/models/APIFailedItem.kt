/*
 * Describes the outcome for one item in a Gson model: the item as a string, a message and a
 * success flag.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIFailedItem (
    @Expose
    @SerializedName("item")
    var item: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("success")
    var success: Boolean? = null,
)
