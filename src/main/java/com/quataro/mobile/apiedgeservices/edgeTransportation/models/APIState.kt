/*
 * Gson model of two nullable flags, read from the active and allowed keys into isActive and
 * isAllowed. Null means the key was absent or null.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIState(
    @field:Expose
    @field:SerializedName("active") val isActive: Boolean? = null,
    @field:Expose
    @field:SerializedName("allowed") val isAllowed: Boolean? = null
)
