/*
 * Identifies a confirmation transaction by its id and object id, with an event name and whether to
 * close the transaction.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * closeTransaction is a nullable Boolean, so an absent key yields null rather than false, and
 * checks on it need to handle that third case.
 */
class APIConfirmTransaction(
        @field:Expose
        @field:SerializedName("confirmationTrxId")
        val confirmationTrxId: String? = null,

        @field:Expose
        @field:SerializedName("closeTransaction")
        val closeTransaction: Boolean? = null,

        @field:Expose
        @field:SerializedName("objectId")
        val objectId: String? = null,

        @field:Expose
        @field:SerializedName("event")
        val event: String? = null
)
