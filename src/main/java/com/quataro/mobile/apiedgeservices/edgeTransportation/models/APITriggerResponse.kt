/*
 * Gson model of the reply to a trigger event: a success flag, a message, a new status and a
 * statusUpdate flag.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both flags are nullable, so a check such as eventSuccess == true treats a missing key as false.
 */
class APITriggerResponse(@field:Expose @field:SerializedName("eventSuccess")         var eventSuccess : Boolean? = null,
                              @field:Expose @field:SerializedName("message")                   var message : String? = null,
                              @field:Expose @field:SerializedName("newStatus")               var newStatus : String? = null,
                              @field:Expose @field:SerializedName("statusUpdate")         var statusUpdate : Boolean? = null)
