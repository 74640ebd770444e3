/*
 * Gson model for an identity document described by type, number, expiry, issuer and stored file
 * location, all held as nullable strings.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIIdentificationDocument {
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("idNumber")
    var idNumber: String? = null

    @Expose
    @SerializedName("expirationDate")
    var expirationDate: String? = null

    @Expose
    @SerializedName("issuedBy")
    var issuedBy: String? = null

    @Expose
    @SerializedName("fileLocation")
    var fileLocation: String? = null

    constructor() {}

    /**
     * Requires non-null values for all five fields, whereas the no-argument constructor leaves
     * every field null for Gson or later assignment.
     */
    constructor(
            type: String,
            idNumber: String,
            expirationDate: String,
            issuedBy: String,
            fileLocation: String
    ) {
        this.type = type
        this.idNumber = idNumber
        this.expirationDate = expirationDate
        this.issuedBy = issuedBy
        this.fileLocation = fileLocation
    }
}
