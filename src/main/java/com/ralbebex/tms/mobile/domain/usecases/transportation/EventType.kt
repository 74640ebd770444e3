/*
 * Lists ten event kinds. Reordering the constants changes their ordinal values.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

enum class EventType {
    CONFIRM,
    REJECTED,
    START,
    ARRIVE_AT_LOCATION,
    DEPART_LOCATION,
    EXCEPTION,
    ENTER_ZONE,
    EXIT_ZONE,
    FINISH_WORKING,
    PAUSE
}
