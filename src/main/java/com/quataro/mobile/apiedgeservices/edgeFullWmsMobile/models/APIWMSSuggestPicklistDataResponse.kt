/*
 * Gson model for the summary fields of a suggested picklist. Every field is a nullable String
 * defaulting to null, and the class has a no-argument constructor, so any property absent from the
 * JSON simply stays null.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSSuggestPicklistDataResponse {
    @Expose
    @SerializedName("assignedTo")
    var assignedTo: String? = null

    @Expose
    @SerializedName("createdBy")
    var createdBy: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("domain")
    var domain: String? = null

    @Expose
    @SerializedName("facilityCode")
    var facilityCode: String? = null

    @Expose
    @SerializedName("pickListId")
    var pickListId: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

}
