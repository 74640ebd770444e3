/*
 * Gson model of one preference that ties an event to a confirmation method, a confirmation time, a
 * required level and a priority.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * priority is a boxed Int that can be null, so code that orders preferences by it needs a fallback
 * for missing values.
 */
class APIPreference(
        @field:Expose
        @field:SerializedName("event") val event: String? = null,
        @field:Expose
        @field:SerializedName("confirmationMethod") val confirmationMethod: String? = null,
        @field:Expose
        @field:SerializedName("confirmationTime") val confirmationTime: APIConfirmationTime? = null,
        @field:Expose
        @field:SerializedName("requiredLevel") val requiredLevel: String? = null,
        @field:Expose
        @field:SerializedName("priority") val priority: Int? = null
)
