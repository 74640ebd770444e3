/*
 * Holds the sign-up form passed to signUp; only email, companyName and companyCode may be null.
 */
package com.quataro.mobile.membership.domain.entities

class MembershipSignUpEntity (
     var userName: String,
     var email : String?,
     var password: String,
     var givenName: String,
     var familyName: String,
     var name: String,
     var phoneNumber: String,
     var companyName: String?,
     var companyCode: String?,
     var isIndividual : Boolean,
     var address: String
)
