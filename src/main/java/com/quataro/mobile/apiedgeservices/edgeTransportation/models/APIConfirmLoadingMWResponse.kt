/*
 * Result of confirming loading: a success flag plus the list of items that failed, each an
 * APIFailedItem.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both fields stay null when the response lacks them, so a null successful differs from false, and
 * failedItems may be null rather than empty.
 */
class APIConfirmLoadingMWResponse(

        @field:Expose
        @field:SerializedName(value = "successful")
        var successful: Boolean? = null,

        @field:Expose
        @field:SerializedName(value = "failedItems")
        var failedItems: ArrayList<APIFailedItem>? = null
)
