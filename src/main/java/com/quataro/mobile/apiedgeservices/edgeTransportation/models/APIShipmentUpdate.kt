package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A status update of one shipment stop; type is the stop type's name.
 */
class APIShipmentUpdate(
    @SerializedName("shipmentId")
    @Expose
    var shipmentId: String? = null,
    @SerializedName("vehicleId")
    @Expose
    var vehicleId: String? = null,
    @SerializedName("status")
    @Expose
    var status: String? = null,
    @SerializedName("timestamp")
    @Expose
    var timestamp: Long? = null,
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null,
    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null,
    @SerializedName("updateAddress")
    @Expose
    var updateAddress: Boolean? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null
)
