/*
 * Assembles a confirmation submission that nests an APIConfirmTransaction and APIProofData
 * alongside an object id, a position, a comment and one-time-password settings.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only latitude is a var, so it can be filled in after construction, while longitude keeps
 * whatever the constructor received. otpDeliveryType is a list that can hold several delivery
 * types, whereas otpType is a single string; Gson writes an empty list as [] and omits a null one.
 */
class APIConfirmationBody(
    @field:Expose
    @field:SerializedName("confirmTransaction")
    val confirmTransaction: APIConfirmTransaction? = null,

    @field:Expose
    @field:SerializedName("objectId")
    val objectId: String? = null,

    @field:Expose
    @field:SerializedName("latitude")
    var latitude: Double? = null,

    @field:Expose
    @field:SerializedName("longitude")
    val longitude: Double? = null,

    @field:Expose
    @field:SerializedName("comment")
    val comment: String? = null,

    @field:Expose
    @field:SerializedName("otpDeliveryType")
    val otpDeliveryType: ArrayList<String>? = null,

    @field:Expose
    @field:SerializedName("otpType")
    val otpType: String? = null,

    @field:Expose
    @field:SerializedName("proofData")
    val proofData: APIProofData? = null
)
