/*
 * Carries the user name and password for sign-in; neither may be null.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class SignInEntity(
        var userName: String,
        var password: String
)
