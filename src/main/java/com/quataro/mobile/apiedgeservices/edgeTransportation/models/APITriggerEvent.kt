/*
 * Gson model of an itinerary event covering arrival and departure times, position, exceptions,
 * rejections, unload results and address updates. Properties are var with null defaults, so a
 * caller can create an empty instance and set only the fields one event needs. With Gson's default
 * settings, properties still null are left out of the serialized JSON.
 */
package com.quataro.mobile.apiedgeservices.edgeTransportation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Most Kotlin names match their keys, but eventType maps to itineraryEventType, so setting
 * eventType to X writes "itineraryEventType": X. Both maps serialize as JSON objects:
 * exceptionParam maps strings to strings, and unsuccessfulItemsWithReason maps a string key to an
 * Int, as in {"a": 2}.
 */
class APITriggerEvent(@field:Expose @field:SerializedName("arrivalTime")   var arrivalTime : Long? = null,
                           @field:Expose @field:SerializedName("coordinate")              var coordinate : APICoordinate? = null,
                           @field:Expose @field:SerializedName("departureTime")         var departureTime : Long? = null,
                           @field:Expose @field:SerializedName("exceptionCode")         var exceptionCode : String? = null,
                           @field:Expose @field:SerializedName("exceptionMessage")     var exceptionMessage : String? = null,
                           @field:Expose @field:SerializedName("exceptionParam")       var exceptionParam : Map<String, String>? = null,
                           @field:Expose @field:SerializedName("itineraryEventType")   var eventType : String? = null,
                           @field:Expose @field:SerializedName("itineraryId")             var itineraryId : String? = null,
                           @field:Expose @field:SerializedName("locationId")                var locationId : String? = null,
                           @field:Expose @field:SerializedName("rejectCode")                var rejectCode : String? = null,
                           @field:Expose @field:SerializedName("rejectMessage")          var rejectMessage : String? = null,
                           @field:Expose @field:SerializedName("timestamp")                  var timestamp : Long? = null,
                           @field:Expose @field:SerializedName("unloadedShipmentId")    var unloadedShipmentId : String? = null,
                           @field:Expose @field:SerializedName("unloadedSuccessfulItems") var unloadedSuccessfulItems : String? = null,
                           @field:Expose @field:SerializedName("unsuccessfulItemsWithReason")    var unsuccessfulItemsWithReason : Map<String, Int>? = null,
                           @field:Expose @field:SerializedName("updateAddress")             var updateAddress : Boolean? = null,
                           @field:Expose @field:SerializedName("updatedCoordinates")    var updatedCoordinates : APICoordinate? = null)
