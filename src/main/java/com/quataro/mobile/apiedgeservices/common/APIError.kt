package com.quataro.mobile.apiedgeservices.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A failed call: the HTTP status (0 when no response came) and the server's or the exception's
 * message. APIErrorUtils reads it from an error body {"status": .., "message": ..}.
 */
class APIError(
    @SerializedName("status")
    @Expose
    var status: Int = 0,
    @SerializedName("message")
    @Expose
    var message: String? = null
)
