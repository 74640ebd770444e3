/*
 * Turns locale-specific numeric text into ASCII before parsing it, and checks whether a string has
 * the shape of a waybill code.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.extensions

/**
 * Any text that does not parse, including an empty string, gives 0.0, so callers cannot tell a
 * failed parse from a real zero.
 */
fun String.toDoubleWithLangCheck(): Double {
    return convert2english(this).toDoubleOrNull() ?: 0.0
}

fun convert2english(number: String): String {
    fun convertChar(ch: Char) = when (ch.code) {
        //Arabic digit conversion
        in 1632..1641 -> ch - 1584
        // Persian digit conversion
        in 1776..1785 -> ch - 1728
        else -> ch
    }

    var converted = number
    converted = converted.replace('\u066b', '.')
    // you can put Arabic decimal separator
    var chars: CharArray = converted.toCharArray()
    // Each mapping swaps one char for one char, so the array stays aligned with the string's
    // indices.
    for (i in 0 until converted.length) {
        chars[i] = convertChar(converted[i])
    }
    return String(chars)
}

fun String.isWaybill(): Boolean {
    // The whole string must match, so it needs exactly six ASCII letters or digits: AB12C3 passes,
    // while AB12C and AB12C34 fail.
    val pattern = Regex("[a-zA-Z0-9]{6}")
    return pattern.matches(this)
}
