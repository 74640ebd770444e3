/*
 * Gson fills this from a JSON reply that pairs a page of earnings with a total.
 */
package com.quataro.mobile.apiedgeservices.edgeTmsReporting.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class.
 *
 */
class APIDriverEarningsResponse {
    @SerializedName("data")
    @Expose
    var data: APIDriverEarningsResults? = null
    /**
     * Stays null if the reply omits it.
     */
    @SerializedName("total")
    @Expose
    var total: APIDriverEarningsAmount? = null
}
