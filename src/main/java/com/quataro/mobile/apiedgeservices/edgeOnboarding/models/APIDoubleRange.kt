/*
 * Gson model for a numeric range whose bounds and bound-exclusion flags are mutable, nullable
 * fields; it can be built empty and filled afterwards, or set in one step through the
 * four-argument constructor.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIDoubleRange {
    /**
     * Both exclusion flags start as false rather than null, unlike the bounds; passing null
     * through the four-argument constructor or a setter replaces that default.
     */
    @Expose
    @SerializedName("excludeMax")
    var excludeMax: Boolean? = false

    @Expose
    @SerializedName("excludeMin")
    var excludeMin: Boolean? = false

    @Expose
    @SerializedName("maximum")
    var maximum: Double? = null

    @Expose
    @SerializedName("minimum")
    var minimum: Double? = null

    constructor() {}

    constructor(excludeMax: Boolean?, excludeMin: Boolean?, maximum: Double?, minimum: Double?) {
        this.excludeMax = excludeMax
        this.excludeMin = excludeMin
        this.maximum = maximum
        this.minimum = minimum
    }
}
