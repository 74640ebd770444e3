/*
 * Holds a phone number together with its password-reset timestamps.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable
import java.util.Calendar
import java.util.Date

class ResetPasswordAttempts(val phoneNumber: String, val attempts: ArrayList<Date>) : Serializable {
    /**
     * Edits the list in place; at 15:00, an attempt at 14:59 the day before is removed.
     */
    fun removeAttemptsBefore24h() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.HOUR, -24)
        attempts.removeAll { it.before(cal.time) }
    }
}
