package com.quataro.mobile.membership.domain.entities

/**
 * Asks for a verification code; the manager fills in the domain.
 */
class MembershipVerifyUserNameRequestEntity(
    val domain: String?,
    val username: String,
    val deliveryType: String
)
