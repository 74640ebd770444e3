/*
 * Fixed set of event name identifiers. Renaming a constant changes its name() string, and
 * inserting or reordering constants shifts later ordinals, so values stored or sent that way would
 * no longer match.
 */
package com.ralbebex.tms.mobile.domain.entities

enum class EventsName {
    USER_ITINERARY,
    UPDATE_SHIPMENT_STATUS,
    SOMETHING_WENT_WRONG,
    SHOW_SHIPMENT_DETAILS,
    CALL_CUSTOMER,
    ACCEPT_TRIP,
    REJECT_TRIP,
    NO_INTERNET_CONNECTION,
    DRIVER_LOCATION,
    COMPLETE_TRANSACTION,
    TRANSACTION_ATTEMPT,
    OPEN_TRIP_DETAILS,
    UPLOAD_ATTEMPT,
    FAILED_UPLOAD,
    SUCCESS_UPLOAD,
    CONFIRM,
    REJECTED,
    START,
    ARRIVE_AT_PICKUP,
    DEPART_PICKUP,
    ARRIVE_AT_LOCATION,
    DEPART_LOCATION,
    EXCEPTION,
    FINISH_WORKING,
    ADL_CUSTOM_APP_EVENT,
    PAUSE

}
