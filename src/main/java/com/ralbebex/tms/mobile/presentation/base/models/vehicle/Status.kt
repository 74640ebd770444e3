/*
 * Lists the shipment and trip statuses, each with two string resource ids, a sort value and an
 * optional loadingSort that defaults to 0. The members map each status to a display label, a theme
 * colour attribute, a run-sheet event and a follow-on status. Every mapping ends in an else
 * branch, so the statuses it does not name share one fallback. ShipmentsMetaModel looks up its
 * status by constant name, so renaming a constant changes which strings parse.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import androidx.annotation.StringRes
import com.ralbebex.tms.mobile.R

enum class Status (@StringRes val resourceId : Int,@StringRes val userStatus : Int, val sort : Int, val loadingSort : Int = 0) {

    /**
     * Only CONFIRMED, DISPATCHED, ORDERED and UNASSIGNED pass a loadingSort; all other statuses
     * keep the default 0.
     */
    CONFIRMED(R.string.trip_status_not_started, 0, 1,100),
    DISPATCHED(R.string.trip_status_dispatched, 0, 2,100),
    ORDERED(R.string.trip_status_ordered,0,999,100),
    LOADING(R.string.trip_status_loading, R.string.loaded, 4),
    UNASSIGNED(R.string.trip_status_unassigned,0,9999,100),
    WAITING_TO_LOAD(0, 0, 3) ,
    IN_ROUTE(R.string.trip_status_in_route, R.string.loaded, 5),
    UNLOADING(R.string.trip_status_unloading, R.string.unloaded, 6),
    DELIVERED(R.string.trip_status_complete, R.string.delivered, 7),
    COMPLETED(R.string.trip_status_complete, R.string.completed, 8),
    PROPOSED(R.string.trip_status_proposed, 0, 999),
    SELECTED(R.string.trip_status_ordered, 0 ,999),
    CANCELLED(R.string.trip_status_cancelled, 0, 999),
    EXCEPTION(R.string.trip_status_exception, R.string.exception, 999),
    PENDING_APPROVAL(0, 0, 999),
    IN_PROGRESS(0, R.string.in_progress, 999),
    SCHEDULED(0, 0, 999),
    PENDING_CLOSE(0, 0, 999),
    REJECTED(0, 0, 999),
    BLOCKED(0, 0, 999),
    UN_SCHEDULED(0, 0 ,999);


    /**
     * Compares against the constant name exactly and case-sensitively, so a null or lowercase
     * state gives false.
     */
    fun isProofStatus(state: String?): Boolean {
        return this.name == state
    }

    /**
     * Walks forward one step toward DELIVERED; DELIVERED itself and every status outside this
     * chain give null.
     */
    val nextStatus : Status? get() = when(this){
        CONFIRMED -> LOADING
        DISPATCHED -> LOADING
        LOADING -> IN_ROUTE
        IN_ROUTE -> UNLOADING
        UNLOADING -> DELIVERED
        UNASSIGNED -> LOADING
        ORDERED -> LOADING
        else -> {
            null
        }
    }

    /**
     * Any status not named here, including COMPLETED and CANCELLED, shows NOT STARTED.
     */
    val label : String get() = when(this) {
        LOADING -> "LOADED"
        IN_ROUTE -> "EN ROUTE"
        UNLOADING -> "UNLOADED"
        DELIVERED -> "DELIVERED"
        EXCEPTION -> "EXCEPTION"
        else -> "NOT STARTED"
    }

    /**
     * Returns a theme attribute id, not a colour value, so callers must resolve it against a
     * theme.
     */
    val color : Int get() = when(this) {
        UNLOADING,
        DELIVERED -> R.attr.themeColor15
        EXCEPTION -> R.attr.themeColor24
        else -> R.attr.themeColor4
    }

    /**
     * Groups the statuses the same way as getNextRunSheetAction below: the two pre-start statuses
     * map to LOAD and the three in-transit statuses map to DELIVERED.
     */
    val statusEvent : RunSheetEvent? get() = when(this) {
        CONFIRMED,
        DISPATCHED -> RunSheetEvent.LOAD
        LOADING,
        IN_ROUTE,
        UNLOADING -> RunSheetEvent.DELIVERED
        EXCEPTION-> RunSheetEvent.EXCEPTION
        else -> null
    }

    /**
     * Unlike nextStatus, this jumps from LOADING, IN_ROUTE or UNLOADING straight to DELIVERED,
     * keeps EXCEPTION on itself, and gives null for ORDERED and UNASSIGNED.
     */
    fun getNextRunSheetAction() : Status? = when(this) {
        CONFIRMED,
        DISPATCHED -> LOADING
        LOADING,
        IN_ROUTE,
        UNLOADING -> DELIVERED
        EXCEPTION-> EXCEPTION
        else -> null
    }

}
