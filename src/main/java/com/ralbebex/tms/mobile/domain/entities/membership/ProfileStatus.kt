/*
 * Profile statuses; ProfileEntity matches status strings to these names exactly.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

enum class ProfileStatus {
    ACTIVE, DEACTIVATED, PENDING_ACTIVATION, PENDING_USER_ACTION, SUSPENDED
}
