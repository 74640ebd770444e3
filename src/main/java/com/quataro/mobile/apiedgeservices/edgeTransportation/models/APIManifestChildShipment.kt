/*
 * Links one child shipment id and its waybill to the APILoad it carries, as a Gson model.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIManifestChildShipment (

    @Expose
    @SerializedName("shipmentId")
    var shipmentId: String? = null,

    @Expose
    @SerializedName("waybill")
    var waybill: String? = null,

    @Expose
    @SerializedName("load")
    var load: APILoad? = null,
)
