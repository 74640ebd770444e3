/*
 * Decides what a launcher should do next from the current session and the user's profiles.
 * getLauncherNextAction first asks the authentication repository for the session. On success it
 * fetches profiles with the session's idToken and checks the profile repository's cached profiles
 * against the configured roles and domain. Otherwise it picks sign-in or sign-up, depending on
 * whether a current user is known. Each path reports a single MembershipActionType to the callback
 * from inside the repository callbacks.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.quataro.mobile.membership.domain.enums.MembershipProfileRole
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IProfileRepository

class LauncherUseCase(
    internal val authRepo: IAuthenticationRepository,
    internal val profileRepo: IProfileRepository,
    private val eligibleProfileRoles: ArrayList<MembershipProfileRole>,
    private val eligibleDomain: String
) {

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    fun getLauncherNextAction(callback: LauncherCallback) {
        authRepo.getCurrentUserSession(object :
            IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(
                membershipUserSessionEntity: MembershipUserSessionEntity?,
                error: MembershipError?
            ) {
                // A null error is treated as success, so the session is dereferenced with !! and
                // must be non-null here.
                if (error == null) {
                    profileRepo.fetchProfiles(
                        membershipUserSessionEntity!!.idToken,
                        object : IProfileRepository.FetchProfilesCallback {
                            override fun onFetchProfilesResult(
                                userMembershipProfiles: ArrayList<MembershipProfileEntity>?,
                                error: MembershipError?
                            ) {
                                // A fetch error takes precedence: ERROR is reported with that
                                // error and the cache is never inspected.
                                if (error != null) {
                                    callback.onLauncherCheckComplete(
                                        MembershipActionType.ERROR,
                                        error
                                    )
                                } else if (hasEligibleProfile()) {
                                    // Eligibility is read through the repository's cache rather
                                    // than from userMembershipProfiles, so it reflects whatever
                                    // the repository holds at that moment.
                                    callback.onLauncherCheckComplete(
                                        MembershipActionType.HAS_ELIGIBLE_PROFILES,
                                        null
                                    )
                                } else // other profiles may exist, but none are eligible
                                {
                                    callback.onLauncherCheckComplete(
                                        MembershipActionType.NO_ELIGIBLE_PROFILES,
                                        null
                                    )
                                }
                            }
                        })
                } else {
                    // sign in if a current user is known, sign up otherwise
                    val socialUserDetails = authRepo.getCurrentUser()
                    // The session lookup's non-null error is passed along with SIGN_IN or SIGN_UP
                    // instead of being reported as ERROR.
                    if (socialUserDetails != null) {
                        callback.onLauncherCheckComplete(MembershipActionType.SIGN_IN, error)
                    } else {
                        callback.onLauncherCheckComplete(MembershipActionType.SIGN_UP, error)
                    }
                }
            }
        })
    }

    ///////////////////////////////////////////////////////////////////////////
    // Internal Methods
    ///////////////////////////////////////////////////////////////////////////

    private fun hasEligibleProfile(): Boolean {
        // A profile counts only when its role string equals an eligible role's enum name and its
        // domain equals eligibleDomain, both compared exactly. For example, with roles [A, B] and
        // domain "x", a profile with role "B" and domain "x" matches on the second pass, while one
        // with role "A" and domain "y" never matches. An empty role list or an empty cache gives
        // false.
        val profiles = profileRepo.getCachedProfiles()
        var hasAnyPp = false

        for (profileRole in eligibleProfileRoles) {
            val eligibleProfilesList = profiles.filter {
                (it.role == profileRole.name && it.domain == eligibleDomain)
            }

            // The loop stops at the first role with a match, because one eligible profile is
            // enough.
            if (eligibleProfilesList.isNotEmpty()) {
                hasAnyPp = true
                break
            }
        }

        return hasAnyPp
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    interface LauncherCallback {
        fun onLauncherCheckComplete(
            nextAction: MembershipActionType,
            error: MembershipError?
        )
    }

}
