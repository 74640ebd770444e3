/*
 * Declares the app's analytics and logging surface: user identity, itinerary, trip and shipment
 * events, connectivity and driver location reports, errors and exceptions, document uploads, and
 * generic named events with parameter maps. Callers pass raw identifiers and status strings, and
 * implementations decide how each call becomes a recorded event.
 */
package com.ralbebex.tms.mobile.common.logging

import com.ralbebex.tms.mobile.domain.entities.EventsName
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel

interface ILoggingManager {

  /**
   * Every identity field is nullable, so callers may send a partial user profile.
   */
  fun updateUser(email: String?, phone: String?, name: String?, companyCode: String?, companyName: String?)

  fun logEntry()

  fun logUserItinerary(stops: Int, pickups: Int, status: String, id: String)

  fun logTripAction(event: EventsName?, stopType: StopModel.StopType, id: String)

  fun logMessage(tag: String, funcName: String, time: String?, logMessage: String)

  fun logShowShipmentDetails(source: String, id: String)

  fun logNoInternetConnection(status: String)

  fun logDriverLocation(id: String, vehicle: String, longitude: Double?, latitude: Double?)

  fun logSomethingWentWrong(message: String, errorCode: Int, path: String, edge: String)

  fun logException(throwable: Throwable?)

  fun logCallCustomer(name: String?, phone: String, waybill: String?, source: String)

  /**
   * Takes a typed EventsName, while logEvent below accepts any free-form name string.
   */
  fun logCustomEvent(event: EventsName, params: HashMap<String, Any>)

  fun logEvent(name: String, params: HashMap<String, Any>)

  fun setCustomUserProperty(key: String, value: String)

  fun logAcceptTripAction(id: String)

  fun logRejectTripAction(id: String, message: String?)

  fun logUpdateShipmentStatus(shipmentId: String, currentStatus: String, newStatus: String,
                              message: String?, itineraryId: String)

  /**
   * The status and both maps may be null, so a call can carry only its location label.
   */
  fun logADLCustomEvent(where: String, status: String?, itinerary: HashMap<String, Any>?,
                        params: HashMap<String, Any>?)

  /**
   * The message defaults to null, so callers may leave it out.
   */
  fun logUploadDocuments(success: Boolean, filename: String, message: String? = null)

  fun logUploadAttempt(filename: String)
}
