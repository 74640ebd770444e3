package com.ralbebex.tms.mobile.presentation.base.models.vehicle

/**
 * status is the shipment status an update with this message moves to.
 */
enum class StatusMessage(val status: Status) {

    GO_TO_WAITING_LOCATION(Status.IN_ROUTE),
    GO_TO_DROPOFF_LOCATION(Status.IN_ROUTE),
    ARRIVED_WAITING_LOCATION(Status.IN_ROUTE),
    /**
     * This is a separate type from Status.WAITING_TO_LOAD, despite the shared name.
     */
    WAITING_TO_LOAD(Status.WAITING_TO_LOAD)
}
