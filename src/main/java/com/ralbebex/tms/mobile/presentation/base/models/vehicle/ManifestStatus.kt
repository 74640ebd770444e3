/*
 * Lists the states a manifest can take, in a fixed order that ordinal and values() follow.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

enum class ManifestStatus {
    PROPOSED,
    NEW,
    MANIFESTING,
    LOADING,
    UNLOADING,
    LOADED,
    RECEIVING,
    RECEIVED,
    VALIDATING,
    INVALID,
    COMPLETED,
    EXCEPTION,
    DELETED,
    CANCELLED
}
