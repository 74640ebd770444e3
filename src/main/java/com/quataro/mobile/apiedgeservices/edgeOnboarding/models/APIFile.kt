/*
 * Gson model for an uploaded document described by type, expiry, storage location, file name and
 * optional identity details, all nullable strings; its three constructors build it empty,
 * complete, or without the identity fields.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIFile {
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("expirationDate")
    var expirationDate: String? = null

    @Expose
    @SerializedName("fileLocation")
    var fileLocation: String? = null

    @Expose
    @SerializedName("fileName")
    var fileName: String? = null

    @Expose
    @SerializedName("idNumber")
    var idNumber: String? = null

    @Expose
    @SerializedName("issuedBy")
    var issuedBy: String? = null

    constructor() {}

    /**
     * Sets all six fields; every parameter is nullable, so callers may pass partial data.
     */
    constructor(
            type: String?,
            expirationDate: String?,
            fileLocation: String?,
            fileName: String?,
            idNumber: String?,
            issuedBy: String?) {
        this.type = type
        this.expirationDate = expirationDate
        this.fileLocation = fileLocation
        this.fileName = fileName
        this.idNumber = idNumber
        this.issuedBy = issuedBy
    }

    /**
     * Leaves idNumber and issuedBy at null, for files that carry no identity number or issuer.
     */
    constructor(type: String?, expirationDate: String?, fileLocation: String?, fileName: String?) {
        this.type = type
        this.expirationDate = expirationDate
        this.fileLocation = fileLocation
        this.fileName = fileName
    }
}
