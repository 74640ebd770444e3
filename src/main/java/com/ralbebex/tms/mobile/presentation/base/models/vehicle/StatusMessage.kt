package com.ralbebex.tms.mobile.presentation.base.models.vehicle

enum class StatusMessage {

    GO_TO_WAITING_LOCATION,
    GO_TO_DROPOFF_LOCATION,
    ARRIVED_WAITING_LOCATION,
    /**
     * This is a separate type from Status.WAITING_TO_LOAD, despite the shared name.
     */
    WAITING_TO_LOAD
}
