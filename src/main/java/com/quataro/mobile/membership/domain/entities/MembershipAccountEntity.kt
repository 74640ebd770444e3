/*
 * Holds optional account details such as bank name, IBAN and phone.
 */
package com.quataro.mobile.membership.domain.entities

class MembershipAccountEntity(
    val address: String?,
    val bankName: String?,
    val domain: String?,
    val iban: String?,
    val name: String?,
    val phone: String?
)
