package com.quataro.mobile.membership.domain.entities

/**
 * Sets a new password with the code sent to the user; the manager fills in the domain.
 */
class MembershipResetPasswordRequestEntity(
    val code: String,
    val username: String,
    val password: String,
    val domain: String?
)
