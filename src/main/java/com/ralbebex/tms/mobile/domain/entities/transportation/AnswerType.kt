/*
 * Enumerates three answer kinds, MANUAL, MULTI and DEFAULT, carrying no extra data.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

enum class AnswerType {
    MANUAL,
    MULTI,
    DEFAULT
}
