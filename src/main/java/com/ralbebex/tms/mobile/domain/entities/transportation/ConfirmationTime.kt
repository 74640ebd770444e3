/*
 * A two-value timing flag, BEFORE or AFTER, stored in ConfirmationTimeEntity's time field.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

enum class ConfirmationTime {

    BEFORE,
    AFTER
}
