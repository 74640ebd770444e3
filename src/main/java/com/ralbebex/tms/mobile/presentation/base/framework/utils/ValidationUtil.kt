/*
 * Checks text against regular expressions held by ValidationType entries; the password, email and
 * phone helpers return false for null and otherwise delegate to isValidFormat.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.utils

import com.ralbebex.tms.mobile.presentation.base.models.ValidationType

import java.util.regex.Pattern

object ValidationUtil {

    fun isValidPassword(target: CharSequence?): Boolean {
        if (target == null) {
            return false
        }
        return isValidFormat(ValidationType.password, target)
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        if (target == null) {
            return false
        }
        return isValidFormat( ValidationType.email, target)
    }

    fun isValidPhoneNumber(target: CharSequence?): Boolean {
        if (target == null) {
            return false
        }
        return isValidFormat(ValidationType.phone, target)
    }

    /**
     * matches() requires the whole input to fit the pattern, not just a substring; the pattern is
     * compiled again on every call.
     */
    fun isValidFormat(regExp: ValidationType, target: CharSequence): Boolean {
        val regex = Pattern.compile(regExp.value)
        val matcher = regex.matcher(target)
        return matcher.matches()
    }
}
