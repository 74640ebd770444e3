/*
 * Gson model of one proof record. It holds who created it and when, the position where it was
 * taken, and its status, type and validity. It also holds the ids that link it to an object, a
 * proof and a transaction.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * createdOn, lastModified and timeCreated stay plain Strings and are not parsed here, so any date
 * handling falls to the reader. position is the only nested object.
 */
class APIProof(
    @field:Expose
    @field:SerializedName("comment") val comment: String? = null,
    @field:Expose
    @field:SerializedName("createdBy") val createdBy: String? = null,
    @field:Expose
    @field:SerializedName("createdOn") val createdOn: String? = null,
    @field:Expose
    @field:SerializedName("lastModified") val lastModified: String? = null,
    @field:Expose
    @field:SerializedName("objectId") val objectId: String? = null,
    @field:Expose
    @field:SerializedName("position") val position: APICoordinate? = null,
    @field:Expose
    @field:SerializedName("proofId") val proofId: String? = null,
    @field:Expose
    @field:SerializedName("status") val status: String? = null,
    @field:Expose
    @field:SerializedName("timeCreated") val timeCreated: String? = null,
    @field:Expose
    @field:SerializedName("transactionId") val transactionId: String? = null,
    @field:Expose
    @field:SerializedName("type") val type: String? = null,
    @field:Expose
    @field:SerializedName("validity") val validity: String? = null
)
