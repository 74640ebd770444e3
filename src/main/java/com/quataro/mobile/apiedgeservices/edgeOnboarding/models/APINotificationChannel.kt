/*
 * Gson model for one notification target, pairing a channel type string with its handler; both are
 * nullable and mutable.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APINotificationChannel(
        @field:Expose
        @field:SerializedName("channelType")
        var channelType: String?,
        @field:Expose
        @field:SerializedName("channelHandler")
        var channelHandler: String?
)
