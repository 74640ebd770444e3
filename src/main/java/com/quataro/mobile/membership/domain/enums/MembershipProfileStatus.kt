/*
 * Lists the states a membership profile can be in, from pending activation to suspended.
 */
package com.quataro.mobile.membership.domain.enums

enum class MembershipProfileStatus {
    ACTIVE, DEACTIVATED, PENDING_ACTIVATION, PENDING_USER_ACTION, SUSPENDED
}
