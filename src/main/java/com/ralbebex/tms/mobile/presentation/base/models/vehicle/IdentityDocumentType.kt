/*
 * Names the two identity document kinds, VISA and IQAMA, as fixed constants.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

enum class IdentityDocumentType {
    VISA, IQAMA
}
