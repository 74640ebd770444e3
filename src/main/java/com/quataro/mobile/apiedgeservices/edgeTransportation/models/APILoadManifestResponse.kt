/*
 * Wraps a list of APILoadManifestItemResponse results for Gson; the list stays null when the
 * results key is absent.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APILoadManifestResponse (

    @Expose
    @SerializedName("results")
    var results: ArrayList<APILoadManifestItemResponse>? = null,
)
