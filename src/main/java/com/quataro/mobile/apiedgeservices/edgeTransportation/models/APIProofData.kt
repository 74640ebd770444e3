/*
 * Gson model of proof content: the recipient's name, one signature URL and a list of photo URLs.
 * All of them are nullable plain strings.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIProofData(
    @field:Expose
    @field:SerializedName("recipientName") val recipientName: String? = null,
    @field:Expose
    @field:SerializedName("signatureUrl") val signatureUrl: String? = null,
    @field:Expose
    @field:SerializedName("photosUrl") val photosUrl: ArrayList<String>? = null
)
