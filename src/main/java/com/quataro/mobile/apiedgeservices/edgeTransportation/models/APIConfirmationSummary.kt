/*
 * Summarizes confirmations with the latest transaction and a list of preferences, both nested Gson
 * objects.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * preferences is null, not an empty list, when the key is missing, and latestTrx is likewise null.
 */
class APIConfirmationSummary(
    @field:Expose
    @field:SerializedName("latestTrx")
    val latestTrx: APILatestConfirmationTrx? = null,

    @field:Expose
    @field:SerializedName("preferences")
    val preferences: ArrayList<APIPreference>? = null
)
