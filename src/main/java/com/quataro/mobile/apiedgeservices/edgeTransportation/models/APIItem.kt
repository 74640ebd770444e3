/*
 * Describes one cargo item for Gson by type, dimensions, mass, stacking flag, reference id and
 * package count.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDimension
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The dimension property maps to the JSON key dimensions, and numberOfPackages is a Double, so
 * counts arrive as floating-point values.
 */
class APIItem(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("dimensions")
    val dimension: APIDimension? = null,

    @Expose
    @SerializedName("mass")
    val mass: Double? = null,

    @Expose
    @SerializedName("stackable")
    val stackable: Boolean? = null,

    @Expose
    @SerializedName("referenceId")
    val referenceId: String? = null,

    @Expose
    @SerializedName("numberOfPackages")
    val numberOfPackages: Double? = null,
)
