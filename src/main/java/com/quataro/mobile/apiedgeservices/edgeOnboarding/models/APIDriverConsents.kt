/*
 * Gson model for a driver's consent record, holding two opt-in dates and a terms value as plain
 * strings whose format is not checked here.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIDriverConsents {
    @Expose
    @SerializedName("trackingOptInDate")
    var trackingOptInDate: String? = null

    @Expose
    @SerializedName("rewardsOptInDate")
    var rewardsOptInDate: String? = null

    @Expose
    @SerializedName("terms")
    var terms: String? = null

    constructor() {}

    /**
     * Unlike the nullable fields, these parameters are non-null, so building through this
     * constructor leaves no consent value unset; the empty constructor leaves all three null.
     */
    constructor(
            trackingOptInDate: String,
            rewardsOptInDate: String,
            terms: String
    ) {
        this.trackingOptInDate = trackingOptInDate
        this.rewardsOptInDate = rewardsOptInDate
        this.terms = terms
    }
}
