package com.ralbebex.tms.mobile.presentation.base.models.locale

/**
 * Names double as string resource keys, so renaming a constant changes its lookup.
 */
enum class AppLocaleCode {
    en, //english
    ar, //arabic
    ur, //urdu
}
