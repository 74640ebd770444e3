/*
 * Holds one signed-in session's tokens and expiry; every field is mutable.
 */
package com.quataro.mobile.membership.domain.entities

import java.util.Date

class MembershipUserSessionEntity(
    var idToken: String,
    var expiration: Date,
    var accessToken: String,
    var refreshToken: String
)
