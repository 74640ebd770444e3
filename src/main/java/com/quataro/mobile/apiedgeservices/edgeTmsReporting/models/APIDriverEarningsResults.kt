/*
 * Gson fills this page of earnings entries, with a cursor for fetching the following page.
 */
package com.quataro.mobile.apiedgeservices.edgeTmsReporting.models

import com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models.APIResultsPageCursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Model class.
 *
 */
class APIDriverEarningsResults {
    @SerializedName("nextPage")
    @Expose
    var nextPage: APIResultsPageCursor? = null
    /**
     * Built by Gson from the JSON array; null if the key is absent.
     */
    @SerializedName("results")
    @Expose
    var results: ArrayList<APIDriverEarnings>? = null
}
