/*
 * Declares three enum constants named after the language codes en, ar and ur.
 */
package com.ralbebex.tms.mobile.device.locale

enum class AppLocaleCode {
    en,
    ar,
    ur
}
