/*
 * Holds one page of APIOrderProductInfo items in the same shape as APIResultsPageOrder: results
 * holds the page and nextPage holds the cursor.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIResultsPageOrderProductsInfo {

    @SerializedName("nextPage")
    @Expose
    var nextPage: APIResultsPageCursor? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<APIOrderProductInfo>? = null
}
