/*
 * Describes a load for Gson: an identifier and description, its list of APIItem entries, a
 * declared value with a currency string, and requirement strings.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an absent items or requirements key leaves that list null, not
 * empty.
 */
class APILoad(
    @Expose
    @SerializedName("identifier")
    val identifier: String? = null,

    @Expose
    @SerializedName("description")
    val description: String? = null,

    @Expose
    @SerializedName("items")
    val items: ArrayList<APIItem>? = null,

    @Expose
    @SerializedName("value")
    val value: Double? = null,

    @Expose
    @SerializedName("currency")
    val currency: String? = null,

    @Expose
    @SerializedName("requirements")
    val requirements: List<String>? = null,

    )
