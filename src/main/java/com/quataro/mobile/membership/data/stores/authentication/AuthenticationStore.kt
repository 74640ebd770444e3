/*
 * Holds user details in memory in one shared instance; reset clears them, and getSharedInstance
 * creates the instance on first use and returns the same one afterwards.
 */
package com.quataro.mobile.membership.data.stores.authentication

import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity

class AuthenticationStore private constructor() : IAuthenticationStore {
    override var userDetails: MembershipUserDetailsEntity? = null

    override fun reset() {
        userDetails = null
    }

    companion object{
        private var mInstance: AuthenticationStore? = null

        fun getSharedInstance(): AuthenticationStore {
            if (mInstance == null) {
                mInstance = AuthenticationStore()
            }

            return mInstance ?: throw NullPointerException()
        }
    }
}
