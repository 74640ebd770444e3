/*
 * Gson request body that registers notification channels for a profile, carrying the profile id,
 * platform, locale, an alternative handler and a list of channel entries; every value is nullable
 * with no default, so all five must be passed.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIRegisterProfileChannelRequest(
        @field:Expose
        @field:SerializedName("profileId")
        var profileId: String?,
        @field:Expose
        @field:SerializedName("platform")
        var platform: String?,
        @field:Expose
        @field:SerializedName("alternativeHandler")
        var alternativeHandler: String?,
        @field:Expose
        @field:SerializedName("locale")
        var locale: String?,
        @field:Expose
        @field:SerializedName("channels")
        var channels: List<APINotificationChannel>?
)
