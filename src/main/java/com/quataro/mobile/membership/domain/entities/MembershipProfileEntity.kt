package com.quataro.mobile.membership.domain.entities

/**
 * A profile of the signed-in user; role and status hold the enum names as received.
 */
class MembershipProfileEntity(
    val accountId: String?,
    val domain: String?,
    val profileId: String?,
    val role: String?,
    val status: String?,
    val accountInfo: MembershipAccountEntity?
)
