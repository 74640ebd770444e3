/*
 * Manifest categories: none, linehaul or a plain manifest.
 */
package com.ralbebex.tms.mobile.presentation.base.models

enum class ManifestType {
    NONE,
    LINEHAUL,
    MANIFEST
}
