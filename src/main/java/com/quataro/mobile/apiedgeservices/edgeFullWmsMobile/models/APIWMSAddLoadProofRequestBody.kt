/*
 * Carries the body for attaching proof to a load as nullable constructor properties.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models

import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIProofData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIWMSAddLoadProofRequestBody(

    @SerializedName("instanceId")
    @Expose
    var instanceId: String? = null,

    @SerializedName("proofData")
    @Expose
    var proofDate: APIProofData? = null,

    @SerializedName("proofUrl")
    @Expose
    var proofUrl: String? = null,

    @SerializedName("event")
    @Expose
    var event: String? = null,

    @SerializedName("ordersIds")
    @Expose
    var orders: List<String>? = null,

    @SerializedName("assignedUser")
    var assignedUser: String? = null,

    @SerializedName("facilityCode")
    var facilityCode: String? = null
)
