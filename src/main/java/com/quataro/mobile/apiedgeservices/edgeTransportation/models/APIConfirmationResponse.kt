/*
 * Reads the outcome of a confirmation: a message, proof, request and transaction ids, and two
 * status flags.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the nullable ids, successful and valid are non-null Booleans backed by primitive fields
 * defaulting to false. A missing key, or an explicit JSON null, leaves them false, because Gson
 * does not assign null to a primitive field.
 */
class APIConfirmationResponse(

        @field:Expose
        @field:SerializedName(value = "message")
        val message: String? = null,

        @field:Expose
        @field:SerializedName(value = "proofId")
        val proofId: String? = null,

        @field:Expose
        @field:SerializedName(value = "requestId")
        val requestId: String? = null,

        @field:Expose
        @field:SerializedName(value = "successful")
        val successful: Boolean = false,

        @field:Expose
        @field:SerializedName(value = "transactionId")
        val transactionId: String? = null,

        @field:Expose
        @field:SerializedName(value = "valid")
        val valid: Boolean = false

)
