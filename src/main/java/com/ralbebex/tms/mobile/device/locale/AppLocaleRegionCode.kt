/*
 * Declares three enum constants, each a region code written with a leading underscore.
 */
package com.ralbebex.tms.mobile.device.locale

enum class AppLocaleRegionCode {
    _US,
    _SA,
    _IN
}
