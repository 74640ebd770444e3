/*
 * Gson model for one manifest: its code, master waybill, type, status and a list of child
 * shipments. Gson fills it field by field from the JSON keys named in @SerializedName, and
 * APIShipmentsMeta nests it in its manifests list.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIManifestSummary {
    @Expose
    @SerializedName("manifestCode")
    var manifestCode: String? = null

    @Expose
    @SerializedName("masterWaybill")
    var masterWaybill: String? = null

    @Expose
    @SerializedName("manifestType")
    var manifestType: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("shipments")
    var shipments: ArrayList<APIManifestChildShipment>? = null

    /**
     * Gson uses this constructor, so a key missing from the JSON leaves that field null.
     */
    constructor()

    /**
     * Keeps the given shipments list itself rather than a copy, so later changes to the caller's
     * list show through.
     */
    constructor(
        manifestCode: String?,
        masterWaybill: String?,
        manifestType: String?,
        status: String?,
        shipments: ArrayList<APIManifestChildShipment>?
    ) {
        this.manifestCode = manifestCode
        this.masterWaybill = masterWaybill
        this.manifestType = manifestType
        this.status = status
        this.shipments = shipments
    }
}
