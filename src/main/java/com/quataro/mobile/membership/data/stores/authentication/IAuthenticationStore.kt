/*
 * Contract for an in-memory holder of user details that reset clears.
 */
package com.quataro.mobile.membership.data.stores.authentication

import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity

interface IAuthenticationStore {
    var userDetails: MembershipUserDetailsEntity?
    fun reset()
}
