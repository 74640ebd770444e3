/*
 * Turns profile calls on APIAuthorizationService into membership profile entities and errors, and
 * keeps the results in an IProfileStore that later reads come from. Each network method runs the
 * service call and maps the APIUserProfile or APIError through the extension converters. It then
 * updates the store where needed and only after that calls the caller's callback, so the store
 * already holds the new state when the callback runs. fetchProfiles and a sign-up createProfile
 * replace the cached profile list, authorizeProfile records the current authorization, and the
 * getters and reset only touch the store. One shared instance serves all callers.
 */
package com.quataro.mobile.membership.data.repositories

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeAuthorization.APIAuthorizationService
import com.quataro.mobile.apiedgeservices.edgeAuthorization.models.APIUserProfile
import com.quataro.mobile.membership.IMembershipUserDetailsHandler
import com.quataro.mobile.membership.data.extensions.toMembershipError
import com.quataro.mobile.membership.data.extensions.toMembershipProfileEntity
import com.quataro.mobile.membership.data.stores.profile.IProfileStore
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.repositories.IProfileRepository

/**
 * The constructor is private, so instances come only from getSharedInstance; userDetailsHandler
 * may be null and is then skipped during authorization.
 */
class ProfileRepository private constructor(
    private val profileService: APIAuthorizationService,
    private val profileStore: IProfileStore,
    private val userDetailsHandler: IMembershipUserDetailsHandler?
) : IProfileRepository {
    companion object {
        private var mInstance: ProfileRepository? = null

        fun getSharedInstance(
            profileService: APIAuthorizationService,
            profileStore: IProfileStore,
            userDetailsHandler: IMembershipUserDetailsHandler?
        ): ProfileRepository {
            // The instance is built on the first call only; later calls return it and their
            // arguments are not used, so the service, store and handler passed first stay in
            // effect.
            mInstance = mInstance ?: ProfileRepository(
                profileService,
                profileStore,
                userDetailsHandler
            )
            return mInstance!!
        }
    }

    // -- IProfileRepository ------------------------------------------------------------------------------------------------------------------------------------------------- //
    override fun fetchProfiles(authenticationToken: String, callback: IProfileRepository.FetchProfilesCallback) {
        profileService.listProfiles(authenticationToken, object : APIAuthorizationService.ListProfilesCallback {
            override fun onListProfilesResult(userProfiles: ArrayList<APIUserProfile>?, apiError: APIError?) {
                if (apiError == null) {
                    val listOfProfiles = ArrayList<MembershipProfileEntity>()
                    // A null profile list with no error counts as success and yields an empty
                    // list, which still replaces the cache.
                    if (userProfiles != null) for (userProfile in userProfiles) {
                        val membershipProfileEntity = userProfile.toMembershipProfileEntity()
                        listOfProfiles.add(membershipProfileEntity)
                    }
                    // The store is written before the callback, so getCachedProfiles already
                    // returns the new list inside onFetchProfilesResult.
                    profileStore.profilesList = listOfProfiles
                    callback.onFetchProfilesResult(listOfProfiles, null)
                } else {
                    val membershipError = apiError.toMembershipError()
                    callback.onFetchProfilesResult(null, membershipError)
                }
            }
        })
    }

    override fun createProfile(
        fromSignUp: Boolean,
        role: String,
        companyCode: String,
        authenticationToken: String,
        callback: IProfileRepository.CreateProfileCallback
    ) {
        profileService.createProfile(role, companyCode, authenticationToken, object : APIAuthorizationService.CreateProfileCallback {
            override fun onCreateProfileResult(apiUserProfile: APIUserProfile?, apiError: APIError?) {
                when {
                    // Success is decided by the profile being present, not by the error being
                    // null; if both are null the caller gets null for both.
                    apiUserProfile != null -> {
                        val membershipUserProfileEntity = apiUserProfile.toMembershipProfileEntity()
                        when {
                            // Only a sign-up creation replaces the cached list, with a one-element
                            // list holding the new profile; otherwise the cache is left as it was.
                            fromSignUp -> {
                                val listOfProfiles = ArrayList<MembershipProfileEntity>()
                                listOfProfiles.add(membershipUserProfileEntity)
                                profileStore.profilesList = listOfProfiles
                                callback.onCreateProfileResult(membershipUserProfileEntity, null)
                            }
                            else -> callback.onCreateProfileResult(membershipUserProfileEntity, null)
                        }
                    }
                    else -> {
                        val membershipError = if (apiError != null) {
                            apiError.toMembershipError()
                        } else null
                        callback.onCreateProfileResult(null, membershipError)
                    }
                }
            }
        })
    }

    override fun authorizeProfile(
        membershipProfileEntity: MembershipProfileEntity,
        authenticationToken: String,
        callback: IProfileRepository.AuthorizeProfileCallback
    ) {
        // profileId must be set: a null id throws here, before any request is made, instead of
        // reaching the callback.
        profileService.getProfileToken(membershipProfileEntity.profileId!!, authenticationToken, object : APIAuthorizationService.GetProfileTokenCallback {
            override fun onGetProfileTokenResult(profileToken: String?, apiError: APIError?) {
                when (apiError) {
                    // With no error the token is stored and passed on even when it is null.
                    null -> {
                        when {
                            userDetailsHandler != null -> userDetailsHandler.registerUserId(membershipProfileEntity.profileId!!)
                        }
                        // The authorization is stored before the callback, so
                        // getCurrentAuthorizedProfile reflects this profile inside
                        // onAuthorizeProfileResult.
                        profileStore.setCurrentAuthorization(membershipProfileEntity, profileToken)
                        callback.onAuthorizeProfileResult(profileToken, null)
                    }
                    else -> {
                        val membershipError = apiError.toMembershipError()
                        callback.onAuthorizeProfileResult(null, membershipError)
                    }
                }
            }
        })
    }

    override fun resetCachedProfilesWhenLogout() {
        profileStore.reset()
    }

    /**
     * Returns the list last stored by fetchProfiles or a sign-up createProfile, with no network
     * call.
     */
    override fun getCachedProfiles(): ArrayList<MembershipProfileEntity> {
        return profileStore.profilesList
    }

    override fun getCurrentAuthorizedProfile(): MembershipAuthorizedProfileEntity? {
        return profileStore.currentAuthorization
    }
}
