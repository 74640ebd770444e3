/*
 * Gson body with the same five keys as the identification document model, but built only through
 * the primary constructor, so every key must be supplied, with null allowed.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIUpdateIdentityDocument(
        @field:Expose
        @field:SerializedName("expirationDate")
        var expirationDate: String?,
        @field:Expose
        @field:SerializedName("fileLocation")
        var fileLocation: String?,
        @field:Expose
        @field:SerializedName("idNumber")
        var idNumber: String?,
        @field:Expose
        @field:SerializedName("issuedBy")
        var issuedBy: String?,
        @field:Expose
        @field:SerializedName("type")
        var type: String?
)
