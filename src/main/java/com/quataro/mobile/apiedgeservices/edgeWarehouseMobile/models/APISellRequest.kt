/*
 * Body of a sell request that Gson writes to JSON from facility, profile, timing and item fields.
 * With Gson's default settings, fields left null are left out of the output.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APISellRequest {

    @SerializedName("facilityCode")
    @Expose
    var facilityCode: String? = null

    @SerializedName("deliveryTime")
    @Expose
    var deliveryTime: String? = null

    @SerializedName("comments")
    @Expose
    var comments: String? = null

    @SerializedName("profileId")
    @Expose
    var profileId: String? = null

    @SerializedName("inventories")
    @Expose
    var inventories: ArrayList<APISellInventoryItem>? = null
}
