/*
 * Password reset input; code, username and password are all non-null.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class ResetPasswordRequestEntity(
        val code: String,
        val username: String,
        val password: String
)
