/*
 * Pairs a ProfileEntity with an authorization token string; neither is nullable.
 */
package com.ralbebex.tms.mobile.domain.entities.membership

class AuthorizedProfileEntity(
        var profile: ProfileEntity,
        var authorizationToken: String
)
