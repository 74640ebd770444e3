/*
 * Carries a message, trip id and confirm flag, all nullable and mutable.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ConfirmTripRequestEntity(
     var message: String?,
     var tripId: String?,
     var confirm: Boolean?
) {

}
