/*
 * Driver states; DriverLocationEntity uses IDLE_OTHER when no status is passed.
 */
package com.ralbebex.tms.mobile.domain.entities.driverlocation

enum class DriverStatus {
    DRIVING_IN_ROUTE,
    IDLE_LOADING,
    IDLE_UNLOADING,
    IDLE_OTHER,
    IDLE_RETURN_UNLOADING,
    UNASSIGNED
}
