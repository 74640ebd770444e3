/*
 * Gson model for three optional measurements; since every parameter has a default, Kotlin also
 * emits a no-argument constructor, so any key missing from the JSON stays null.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIDimension(
        @field:Expose
        @field:SerializedName("length")
        val length: Double? = null,
        @field:Expose
        @field:SerializedName("width")
        val width: Double? = null,
        @field:Expose
        @field:SerializedName("height")
        val height: Double? = null
)
