/*
 * Gson model holding a nullable picking group value; the field stays null when the JSON omits it.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSPickingSessionData {

    @Expose
    @SerializedName("pickingGroup")
    var pickingGroup: String? = null
}
