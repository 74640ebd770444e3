/*
 * Carries the user name and verification code passed to confirmSignUp.
 */
package com.quataro.mobile.membership.domain.entities

class MembershipConfirmSignUpEntity (
    var userName: String,
    var verificationCode: String
)
