package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A simple model representing the expected Data object response from the Full WMS Mobile set
 * of endpoints.
 */
class APIWMSActionDataResponse {
    @SerializedName("availableActions")
    @Expose
    var availableActions: List<String>? = null

    /**
     * The JSON key ends in "Id" while the property ends in "ID". The key, not the property name,
     * must match.
     */
    @SerializedName("instanceId")
    @Expose
    var instanceID: String? = null

    @SerializedName("suggestions")
    @Expose
    var suggestions: APIWMSActionSuggestionsResponse? = null

    @SerializedName("taskId")
    @Expose
    var taskID: String? = null

    @SerializedName("taskName")
    @Expose
    var taskName: String? = null

    @SerializedName("variables")
    @Expose
    var variables: APIWMSActionVariablesResponse? = null
}
