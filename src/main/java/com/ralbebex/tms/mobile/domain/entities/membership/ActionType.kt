/*
 * Membership action kinds, including eligibility results and ERROR.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

enum class ActionType {
    SIGN_UP, SIGN_IN, SIGN_UP_CONFIRMATION, NO_ELIGIBLE_PROFILES, HAS_ELIGIBLE_PROFILES,ERROR
}
