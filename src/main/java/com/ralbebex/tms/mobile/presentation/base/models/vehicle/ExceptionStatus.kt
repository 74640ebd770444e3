/*
 * Lists exception reasons, each paired with a string resource id for its display text.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import com.ralbebex.tms.mobile.R

enum class ExceptionStatus(val resourceId: Int) {
    /**
     * These six entries, up to GENERAL_EXCEPTION, hold 0 as resourceId rather than an R.string
     * reference like the later entries.
     */
    DAMAGE_LOAD(0), DAMAGE_UNLOAD(0),
    CASH_NOT_COLLECTED(0),
    RETURN_UNLOAD(0),
    RETURN_PENDING_RETURN_CONFIRM(0),
    GENERAL_EXCEPTION(0),
    /**
     * From here on each entry names its own string resource, and no two entries share one.
     */
    CUSTOMER_WANT_TO_CANCEL(R.string.customer_want_to_Cancel),
    CUSTOMER_WANT_TO_RESCHEDULE(R.string.customer_want_to_reschedule),
    MOBILE_IS_OFF_AND_NOT_RESPONDING(R.string.mobile_is_off_not_responding),
    CUSTOMER_NOT_REACHABLE(R.string.customer_not_reachable),
    CUSTOMER_NOT_AT_LOCATION(R.string.customer_not_at_location),
    CUSTOMER_DONT_HAVE_CASH(R.string.customer_dont_have_cash),
    DRIVER_WANTS_TO_CANCEL(R.string.driver_wants_to_cancel),
    VEHICLE_HAS_AN_ISSUE(R.string.vehicle_has_an_issue),
    SHIPMENT_NOT_READY(R.string.shipment_not_ready),
    SHIPMENT_NOT_LOADED(R.string.shipment_not_loaded),
    WRONG_ADDRESS(R.string.wrong_address),
    DAMAGED(R.string.damaged),
    OTHER(R.string.other)
}
