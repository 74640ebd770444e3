/*
 * Sign-up data: user name, password, names and phone number are required, while email, company
 * name and code, and address may be null; isIndividual is a required flag.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class SignUpEntity(
        var userName: String,
        var email: String?,
        var password: String,
        var givenName: String,
        var familyName: String,
        var name: String,
        var phoneNumber: String,
        var companyName: String?,
        var companyCode: String?,
        var address: String?,
        var isIndividual: Boolean
)
