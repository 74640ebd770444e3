/*
 * Gson model of the file cabinet response. The service compares responseCode with SUCCESS and, on
 * a rejection, uses message as the error text.
 */
package com.quataro.mobile.apiedgeservices.edgeOperations.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIDocumentsResults {
    @SerializedName("responseCode")
    @Expose
    var responseCode: String? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("data")
    @Expose
    var data: ArrayList<APIDocument>? = null
}
