/*
 * Holds the result of a reservation call as Gson maps it from JSON. All four fields default to
 * null, and message holds any text sent alongside status.
 */
package com.quataro.mobile.apiedgeservices.edgeWarehouseMobile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIReservationResponse {
    @SerializedName("reservationId")
    @Expose
    var reservationId: String? = null

    @SerializedName("reservationType")
    @Expose
    var reservationType: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
