package com.quataro.mobile.membership.domain.entities

/**
 * The user's details as kept by the authorization service.
 */
class MembershipUserInfoEntity(
    val address: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?
)
