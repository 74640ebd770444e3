/*
 * Holds the user name and password that signIn receives.
 */
package com.quataro.mobile.membership.domain.entities

class MembershipSignInEntity (
     var userName: String,
     var password: String
)
