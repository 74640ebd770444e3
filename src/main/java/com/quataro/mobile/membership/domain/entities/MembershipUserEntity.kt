/*
 * Identifies a user by user name alone, as getCurrentUser and the signUp callback deliver.
 */
package com.quataro.mobile.membership.domain.entities

class MembershipUserEntity (
    var userName: String
)
