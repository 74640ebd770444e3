/*
 * Declares the profile contract: token-based fetch, create and authorize operations that answer
 * through callbacks, plus synchronous access to the current authorized profile and a profile
 * cache. FetchCachedProfilesUseCase reads getCachedProfiles and filters the result by role name
 * and domain.
 */
package com.quataro.mobile.membership.domain.repositories

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity

interface IProfileRepository {
    interface FetchProfilesCallback {
        fun onFetchProfilesResult(userMembershipProfiles: ArrayList<MembershipProfileEntity>?, error: MembershipError?)
    }

    interface CreateProfileCallback {
        fun onCreateProfileResult(userMembershipProfile: MembershipProfileEntity?, error: MembershipError?)
    }

    interface AuthorizeProfileCallback {
        /**
         * Authorizing yields a profile token string rather than an entity.
         */
        fun onAuthorizeProfileResult(profileToken: String?, error: MembershipError?)
    }
    fun fetchProfiles(authenticationToken: String, callback: FetchProfilesCallback)
    fun createProfile(fromSignUp: Boolean, role: String, companyCode: String, authenticationToken: String, callback: CreateProfileCallback)
    fun authorizeProfile(membershipProfileEntity: MembershipProfileEntity, authenticationToken: String, callback: AuthorizeProfileCallback)

    fun getCurrentAuthorizedProfile(): MembershipAuthorizedProfileEntity?
    fun getCachedProfiles(): ArrayList<MembershipProfileEntity>
    fun resetCachedProfilesWhenLogout()
}
