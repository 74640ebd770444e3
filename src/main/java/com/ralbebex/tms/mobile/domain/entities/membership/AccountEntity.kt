/*
 * Read-only account details; every field is nullable and set at construction.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class AccountEntity(
        val address: String?,
        val bankName: String?,
        val domain: String?,
        val iban: String?,
        val name: String?,
        val phone: String?
)
