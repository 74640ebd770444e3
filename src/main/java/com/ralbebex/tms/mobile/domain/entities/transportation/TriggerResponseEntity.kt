/*
 * Holds an event outcome: a success flag, a message, and whether the status changed and to what.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

class TriggerResponseEntity (
    var eventSuccess: Boolean?,
    var message: String?,
    var newStatus: Status?,
    var statusUpdate: Boolean?
)
