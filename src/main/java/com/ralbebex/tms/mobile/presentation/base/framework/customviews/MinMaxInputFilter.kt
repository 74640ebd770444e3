/*
 * Blocks an edit to a text field unless the text it would produce parses as a Double within the
 * two bounds. The filter rebuilds the whole text as it would look after the change. It accepts the
 * change by returning null and blocks it by returning an empty string.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews

import android.text.InputFilter
import android.text.Spanned

class MinMaxInputFilter(
    val min: Double,
    val max: Double
) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        try {
            // Drops dest[dstart, dend) and inserts the whole source at dstart. For example, with
            // dest "5" and "0" typed at 1, the text would be "50", which bounds 1..10 reject.
            // Clearing the field gives "", which fails to parse and is rejected as well.
            val input = ("${dest.toString().substring(
                0,
                dstart
            )}${dest.toString().substring(
                dend,
                dest.toString().length
            )}".substring(
                0,
                dstart
            ) +
                    source.toString() +
                    "${dest.toString().substring(
                        0,
                        dstart
                    )}${dest.toString().substring(
                        dend,
                        dest.toString().length
                    )}".substring(
                        dstart,
                        "${dest.toString().substring(
                            0,
                            dstart
                        )}${dest.toString().substring(
                            dend,
                            dest.toString().length
                        )}".length
                    )).toDouble()


            if (isInRange(min, max, input)) {
                return null
            }
        } catch (nfe: NumberFormatException) {
            // Unparseable input is rejected below
        }
        return ""
    }

    private fun isInRange(a: Double, b: Double, c: Double): Boolean {
        // The bounds may come in either order, so (10, 1) still means 1..10.
        return if (b > a) c in a..b else c in b..a
    }
}
