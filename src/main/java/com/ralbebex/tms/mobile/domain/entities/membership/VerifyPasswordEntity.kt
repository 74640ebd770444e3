/*
 * Holds a user name, verification code and password, all non-null.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class VerifyPasswordEntity(
        var userName: String,
        var verificationCode: String,
        var password: String
)
