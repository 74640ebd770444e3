package com.quataro.mobile.membership.domain.entities

import java.util.Date

/**
 * expiration is the time the token was stored, not when it expires.
 */
class MembershipAuthorizedProfileEntity(var membershipProfile: MembershipProfileEntity, var authorizationToken: String, private var expiration: Date) {
    fun isValidToken() : Boolean {
        // Token stays valid for four hours after it was stored
        val expirationTime = expiration.time + 14400000

        // The check is strict: at exactly t + 14400000 ms the token is invalid.
        return expirationTime > 0 && Date().before(Date(expirationTime))
    }
}
