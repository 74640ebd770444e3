/*
 * Plain mutable request holding a message, a trip id and a confirm flag.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class ConfirmTripRequestModel(
    var message: String?,
    var tripId: String?,
    var confirm: Boolean?
)
