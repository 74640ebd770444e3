/*
 * Bundles a driver's user info, profile, account data, currency, schedule and driving preference
 * into one Gson-mapped object that can be built empty or fully populated.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserInfo
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserProfile
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models here, properties are declared in the class body, and two explicit
 * constructors are used instead of default parameter values.
 */
class APIDriverProfile {

    @field:Expose
    @field:SerializedName("userInfo")
    var userInfo: APIUserInfo? = null

    @field:Expose
    @field:SerializedName("profile")
    var profile: APIUserProfile? = null

    @field:Expose
    @field:SerializedName("accountData")
    var accountData: String? = null

    /**
     * Gson has a built-in adapter for java.util.Currency that writes and reads the currency code
     * string.
     */
    @field:Expose
    @field:SerializedName("currency")
    var currency: java.util.Currency? = null

    @field:Expose
    @field:SerializedName("schedule")
    var schedule: APIDrivingSchedule? = null

    @field:Expose
    @field:SerializedName("preference")
    var preference: APIDrivingPreference? = null

    /**
     * The empty constructor gives Gson a no-argument constructor, so every field starts null and
     * only keys present in the JSON are set.
     */
    constructor() : super() {
    }

    /**
     * Requires non-null values for all six fields, yet each property stays nullable and mutable
     * afterwards.
     */
    constructor(userInfo: APIUserInfo, profile: APIUserProfile, accountName: String, currency: java.util.Currency,
                schedule: APIDrivingSchedule, preference: APIDrivingPreference) : super() {
        this.userInfo = userInfo
        this.profile = profile
        // The parameter accountName is stored in accountData, so it is serialized under the key
        // accountData.
        this.accountData = accountName
        this.currency = currency
        this.schedule = schedule
        this.preference = preference
    }

}
