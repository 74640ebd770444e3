package com.quataro.mobile.membership.domain.entities

/**
 * The user's attributes as held by the identity provider.
 */
class MembershipUserDetailsEntity(
    val email: String?,
    val givenName: String?,
    val familyName: String?,
    val name: String?,
    val phoneNumber: String?,
    val companyName: String?,
    val companyCode: String?,
    val isIndividual: Boolean,
    val address: String?
)
