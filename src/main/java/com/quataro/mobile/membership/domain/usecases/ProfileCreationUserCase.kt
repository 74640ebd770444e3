/*
 * Turns chained repository callbacks into one outcome for profile work, reported through
 * ProfileManagementCallback as ERROR, HAS_ELIGIBLE_PROFILES or NO_ELIGIBLE_PROFILES. Each profile
 * repository call first obtains the current session and passes its idToken on. Creation chains
 * user details, session, creation and then a full fetchProfiles, so a successful creation is
 * reported as an eligibility result.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.quataro.mobile.membership.domain.enums.MembershipProfileRole
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IProfileRepository
import java.util.ArrayList

/**
 * Single use case class to handle profile fetching and profile creation.
 * Fetching reports whether the cached profiles contain an eligible one.
 * Creation first fetches the user details, then creates the profile and on success fetches all profiles again;
 * errors are passed to the callback.
 */

class ProfileCreationUserCase(
    private val authRepo: IAuthenticationRepository,
    private var profileRepo: IProfileRepository,
    private val eligibleProfileRoles: ArrayList<MembershipProfileRole>,
    private val eligibleDomain: String
) {

    /**
     * Reports ERROR with the session's error when no session is available. Otherwise it refreshes
     * profiles using the session's idToken and then reports whether an eligible profile exists.
     */
    fun fetchProfiles(callback: ProfileManagementCallback) {

        authRepo.getCurrentUserSession(object : IAuthenticationRepository.GetCurrentUserSessionCallback{

            override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {

                if (membershipUserSessionEntity == null) {
                    callback.onProfileHandlingComplete(MembershipActionType.ERROR, error)
                    return
                }
                profileRepo.fetchProfiles(authenticationToken = membershipUserSessionEntity.idToken, object: IProfileRepository.FetchProfilesCallback{
                    override fun onFetchProfilesResult(userMembershipProfiles: ArrayList<MembershipProfileEntity>?, error: MembershipError?) {
                        // The decision reads profileRepo.getCachedProfiles(), not the list or
                        // error handed to this callback. The error sent on this path is always
                        // null.
                        if(hasEligibleProfile()){
                            callback.onProfileHandlingComplete(MembershipActionType.HAS_ELIGIBLE_PROFILES, null)
                        }else{
                            callback.onProfileHandlingComplete(MembershipActionType.NO_ELIGIBLE_PROFILES, null)
                        }
                    }
                })
            }

        })
    }

    /**
     * Creation proceeds only when the details error is null. The details entity itself is not
     * inspected, so a null entity with no error still continues.
     */
    fun createProfile(role: String, companyCode: String, callback: ProfileManagementCallback){
        authRepo.fetchUserDetails(false, object: IAuthenticationRepository.FetchUserDetailsCallback{
            override fun onFetchUserDetailsResult(membershipUserDetailsEntity: MembershipUserDetailsEntity?, error: MembershipError?) {
                if(error == null){
                    //All required user details present, go ahead to create profile and on success fetch all user profiles.
                    performCreateProfile(role, companyCode, callback)
                }else{
                    callback.onProfileHandlingComplete(MembershipActionType.ERROR, error)
                }
            }
        })
    }



    /**
     * A fresh session lookup supplies the idToken that createProfile needs. A missing session ends
     * with ERROR and the session's error.
     */
    private fun performCreateProfile(role: String, companyCode: String, callback: ProfileManagementCallback){
        authRepo.getCurrentUserSession(object : IAuthenticationRepository.GetCurrentUserSessionCallback{
            override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                if (membershipUserSessionEntity == null) {
                    callback.onProfileHandlingComplete(MembershipActionType.ERROR, error)
                    return
                }
                profileRepo.createProfile(false, role, companyCode, membershipUserSessionEntity.idToken, object: IProfileRepository.CreateProfileCallback{

                    override fun onCreateProfileResult(
                        userMembershipProfile: MembershipProfileEntity?,
                        error: MembershipError?
                    ) {
                        if(error == null){
                            // On success, the caller gets the eligibility result from re-running
                            // fetchProfiles, never the created profile entity.
                            fetchProfiles(callback)
                        }else{
                            callback.onProfileHandlingComplete(MembershipActionType.ERROR, error)
                        }

                    }
                })
            }

        })
    }

    /**
     * Walks eligibleProfileRoles in order and stops at the first role that has a cached profile
     * whose role string equals the enum name and whose domain equals eligibleDomain. Example: with
     * roles [A, B] and one cached profile of role "B" in eligibleDomain, A finds nothing and B
     * matches, so the result is true. An empty role list or an empty cache gives false.
     */
    private fun hasEligibleProfile(): Boolean{
        val profiles = profileRepo.getCachedProfiles()
        var hasProfile = false
        for(role in eligibleProfileRoles){
            val roleProfiles = profiles.filter { it.role == role.name && it.domain == eligibleDomain }
            if(roleProfiles.size > 0){
                hasProfile = true
                break
            }
        }
        return hasProfile
    }



    /**
     * The error is null for the two eligibility outcomes. With ERROR it is whatever the failing
     * repository call returned, which can itself be null.
     */
    interface ProfileManagementCallback{
        fun onProfileHandlingComplete(nextAction: MembershipActionType, error: MembershipError?)
    }

}
