/*
 * Gson model of one transaction record with its confirmation parties, status, event and created or
 * modified fields. Each property is an immutable nullable String that defaults to null, so the
 * class only carries values and never checks or converts them.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Time-like fields such as createdOn, lastModified and timeCreated are kept as raw strings, so
 * comparing or sorting by time needs parsing first. objectId and transactionId come from separate
 * keys.
 */
class APITransaction(@field:Expose @field:SerializedName("confirmationParty1")   val confirmationParty1 : String? = null,
                          @field:Expose @field:SerializedName("confirmationParty2")   val confirmationParty2 : String? = null,
                          @field:Expose @field:SerializedName("confirmationStatus")   val confirmationStatus : String? = null,
                          @field:Expose @field:SerializedName("createdBy")            val createdBy : String? = null,
                          @field:Expose @field:SerializedName("createdOn")            val createdOn : String? = null,
                          @field:Expose @field:SerializedName("event")                val event : String? = null,
                          @field:Expose @field:SerializedName("lastModified")         val lastModified : String? = null,
                          @field:Expose @field:SerializedName("objectId")             val objectId : String? = null,
                          @field:Expose @field:SerializedName("status")               val status : String? = null,
                          @field:Expose @field:SerializedName("timeCreated")          val timeCreated : String? = null,
                          @field:Expose @field:SerializedName("transactionId")        val transactionId : String? = null)
