/*
 * Points to the next page of results. hasResults stays null when its key is missing, which is
 * distinct from false.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIResultsPageCursor {

    @SerializedName("cursor")
    @Expose
    var cursor: String? = null

    @SerializedName("hasResults")
    @Expose
    var hasResults: Boolean? = null
}
