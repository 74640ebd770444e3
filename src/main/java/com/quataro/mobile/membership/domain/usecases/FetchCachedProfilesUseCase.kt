/*
 * Filters the profile repository's cached profiles to those whose role and domain are eligible; it
 * makes no asynchronous call.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.enums.MembershipProfileRole
import com.quataro.mobile.membership.domain.repositories.IProfileRepository

class FetchCachedProfilesUseCase(
    private val profileRepo: IProfileRepository,
    private val eligibleProfileRoles: ArrayList<MembershipProfileRole>,
    private val eligibleDomain: String
) {
    /**
     * Description: Get the cached profiles matching the eligible roles and domain
     * @return An array of profiles with the given role and domain
     * */
    fun getEligibleCachedProfiles(): ArrayList<MembershipProfileEntity> {
        // Results are grouped by the order of eligibleProfileRoles, then by cache order within
        // each role.
        var profiles = ArrayList<MembershipProfileEntity>()
        val cachedProfiles =
            this.profileRepo.getCachedProfiles()

        // Example: with roles [DRIVER, OPERATOR] and eligibleDomain d, a cache of [OPERATOR/d,
        // DRIVER/d, DRIVER/x] gives [DRIVER/d, OPERATOR/d]. A role listed twice adds its profiles
        // twice, and an empty role list returns an empty list.
        for (eligibleRole in eligibleProfileRoles) {
            // The comparison is an exact string match on the enum name, so a role stored in
            // different letter case never matches.
            val cachedProfilesWithCurrentRole =
                cachedProfiles.filter { profile ->
                    profile.role == eligibleRole.name && profile.domain == eligibleDomain
                }

            if (cachedProfilesWithCurrentRole.isNotEmpty()) {
                profiles.addAll(cachedProfilesWithCurrentRole)
            }
        }
        return profiles
    }
}
