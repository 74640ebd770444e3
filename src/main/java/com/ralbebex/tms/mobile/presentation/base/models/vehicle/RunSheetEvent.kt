/*
 * Groups run sheet events and gives the Status values each one covers, with DELIVERED also
 * covering the in-route and unloading stages. Because the when has no else branch, adding an event
 * without a matching branch will not compile.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

enum class RunSheetEvent {
    LOAD,
    DELIVERED,
    EXCEPTION;

    val eventStatus: List<Status>
        get() {
            return when (this) {
                LOAD -> {
                    listOf(Status.CONFIRMED, Status.DISPATCHED, Status.LOADING)
                }

                DELIVERED -> {
                    listOf(Status.IN_ROUTE, Status.UNLOADING, Status.DELIVERED)
                }

                EXCEPTION -> {
                    listOf(Status.EXCEPTION)
                }
            }
        }
}
