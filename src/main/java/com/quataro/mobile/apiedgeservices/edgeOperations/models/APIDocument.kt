package com.quataro.mobile.apiedgeservices.edgeOperations.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One document of the file cabinet.
 */
class APIDocument(
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("fileUrl")
    @Expose
    var fileUrl: String? = null
)
