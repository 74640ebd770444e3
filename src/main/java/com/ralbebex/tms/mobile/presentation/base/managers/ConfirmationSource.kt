/*
 * Two-value enum, SCANNER or TRIP, naming a confirmation source.
 */
package com.ralbebex.tms.mobile.presentation.base.managers

enum class ConfirmationSource {
    SCANNER,
    TRIP
}
