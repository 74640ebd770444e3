/*
 * Three manifest subtypes: dynamic, static or mixed.
 */
package com.ralbebex.tms.mobile.presentation.base.models

enum class ManifestSubType {
    DYNAMIC,
    STATIC,
    MIXED
}
