/*
 * Lists the outcomes a membership flow can report, from sign-up through profile eligibility.
 */
package com.quataro.mobile.membership.domain.enums

enum class MembershipActionType {
    SIGN_UP, SIGN_IN, SIGN_UP_CONFIRMATION, NO_ELIGIBLE_PROFILES, HAS_ELIGIBLE_PROFILES, ERROR
}
