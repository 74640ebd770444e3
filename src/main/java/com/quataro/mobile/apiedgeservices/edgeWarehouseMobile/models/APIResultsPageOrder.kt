/*
 * Holds one page of order headers plus the cursor for the next page. results stays null when its
 * key is missing.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIResultsPageOrder {

    @SerializedName("nextPage")
    @Expose
    var nextPage: APIResultsPageCursor? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<APIOrderHeader>? = null
}
