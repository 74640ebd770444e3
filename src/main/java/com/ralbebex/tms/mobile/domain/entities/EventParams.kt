/*
 * Fixed set of event parameter identifiers; anything stored by a constant's name or ordinal
 * changes if a constant is renamed or reordered.
 */
package com.ralbebex.tms.mobile.domain.entities

enum class EventParams {
    SUCCESS,
    TYPE,
    NUMBER_OF_STOPS,NUMBER_OF_PICKUP,
    STATUS,
    WHERE,
    ID,
    CURRENT_STATUS,
    NEW_STATUS,
    UPDATE_WAYBILL,
    WAYBILL,
    MESSAGE,
    ERROR_CODE,
    PATH,
    EDGE,
    VERSION,
    LANGUAGE,
    AMOUNT,
    ITINERARY_ID,
    SOURCE,
    NAME,
    PHONE,
    VEHICLE,
    LONGITUDE,
    LATITUDE,
    TRANSACTION_NUMBER,IS_APPROVED,ERROR ,ITINERARY , CURRENT_TIME_STAMP, DOCUMENT_NAME
}
