/*
 * Carries user name, verification code and new password for confirmForgetPassword.
 */
package com.quataro.mobile.membership.domain.entities

class MembershipConfirmForgetPasswordEntity (
   var userName: String,
   var verificationCode: String,
   var password: String
)
