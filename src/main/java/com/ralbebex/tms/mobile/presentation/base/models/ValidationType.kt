package com.ralbebex.tms.mobile.presentation.base.models

/**
 * Each value is a regular expression that the whole input must match (ValidationUtil.isValidFormat).
 */
enum class ValidationType(val value: String) {
    requiredText("(?s).*\\S.*"),
    requiredNumber("[0-9]+"),
    password("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{8,}"),
    phone("\\+?[0-9]{7,15}"),
    email("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"),
    optinalEmail("|[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"),
    IBAN("[A-Za-z]{2}[0-9]{2}[A-Za-z0-9]{11,30}")
}
